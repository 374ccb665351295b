/*
 * Hosts the main screen: it sets the layout, links the bottom navigation view to the navigation
 * controller of navHostFragment, and then decides which startup dialogs to show. At most one of
 * the update dialog and the reminder dialog is shown, and the update dialog takes priority. The
 * permission dialog helper is called on every creation, whichever branch ran.
 */
package com.brirorix.alarm.activity

import app.alarm.AlarmPrefs
import app.alarm.AppContextProvider
import alarm.UpdateDialogHelper
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.navigation.Navigation
import androidx.navigation.ui.NavigationUI
import lib.common.BaseActivity
import calralio.alarm.databinding.BottomNavBinding
import dialog.StartupDialogHelper
import logger.AppLogger
import calralio.alarm.R

class HomeActivity : BaseActivity() {

    private lateinit var dataBinding: BottomNavBinding

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // The binding must exist before setupNavigation, which reads the toolbar and the bottom
        // navigation view from it.
        dataBinding = DataBindingUtil.setContentView<BottomNavBinding>(
            this,
            R.layout.home_activity
        )

        setupNavigation()
        checkStartupDialogs()
    }

    /**
     * ---------------------------------------------------------
     * Setup navigation + toolbar
     * ---------------------------------------------------------
     */
    private fun setupNavigation() {

        setupToolbar(dataBinding.includeToolbar.toolBar)

        // The controller is looked up after setContentView, because the nav host fragment only
        // exists once the layout is set.
        val navController =
            Navigation.findNavController(
                this,
                R.id.navHostFragment
            )

        NavigationUI.setupWithNavController(
            dataBinding.bottomNavigationView,
            navController
        )
    }

    /**
     * ---------------------------------------------------------
     * Show startup dialogs if needed
     * ---------------------------------------------------------
     */
    private fun checkStartupDialogs() {

        // Only the first true branch runs, so when the update dialog is due, the reminder is
        // skipped even if an alarm has already fired.
        when {

            AppContextProvider.isToShowUpdateDialog() -> {

                AppLogger.log(
                    "isToShowApplicationUpdateDialog: Yes"
                )

                UpdateDialogHelper.show(this)

                // Reset AFTER showing
                AppContextProvider.setToShowUpdateDialog(false)
            }

            AlarmPrefs.isAlarmFiredAtLeastOnce -> {

                StartupDialogHelper.showReminderDialog()
            }
        }

        // Runs after the when block, whether or not either dialog was shown.
        StartupDialogHelper.showPermissionDialog(this)
    }
}
