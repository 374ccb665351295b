/*
 * Builds the menu screen, whose entries open the rating page, share the app, uninstall it, or open
 * the log viewer. onActivityCreated sets up the toolbar, makes this fragment the click listener
 * for all four entries and loads a banner ad. onClick then sends each click on by view id. The
 * logging entry is shown only in debug builds.
 */
package com.brirorix.alarm.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.admin.DeviceAdminHelper
import rating.RatingHelper
import com.brirorix.alarm.logging.activity.LoggingActivity
import lib.common.AppUtils
import lib.common.BaseFragment
import lib.common.ShareParams
import lib.common.UiUtils
import calralio.alarm.databinding.ButtonsBinding
import calralio.alarm.R

class MenuFragment : BaseFragment(), View.OnClickListener {

    private lateinit var binding: ButtonsBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(inflater, R.layout.menu_fragment, container, false)
        return binding.root
    }

    /**
     * Any view id not matched below is ignored.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.layoutRateUs -> {
                RatingHelper.openRatingPage(activityContext)
            }
            R.id.layoutShare -> {
                shareApp()
            }
            R.id.buttonUninstallApplication -> {
                // Turns off the device admin that SettingFragment's "prevent uninstall" switch
                // requests, then uninstalls the app.
                DeviceAdminHelper.uninstallApp(activityContext)
            }
            // Starts LoggingActivity without extras and doesn't wait for a result.
            R.id.buttonShowLogging -> {
                val intent = Intent(activityContext, LoggingActivity::class.java)
                startActivity(intent)
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupListeners()
        activityContext.loadAdInto(binding.bannerAdContainer.rootLayout)
    }

    private fun setupListeners() {
        // Sets the title to R.string.menu_title and passes the same two flags that the other
        // fragments pass to updateToolbar.
        activityContext.setToolbarOptions(R.string.menu_title, false, true)
        binding.layoutRateUs.setOnClickListener(this)
        binding.layoutShare.setOnClickListener(this)
        binding.buttonUninstallApplication.setOnClickListener(this)
        binding.buttonShowLogging.setOnClickListener(this)

        // The logging entry is visible only when AppUtils.isDebug() is true.
        val isDebugMode = AppUtils.isDebug()
        UiUtils.setVisible(binding.buttonShowLogging, isDebugMode)
    }

    /**
     * Fills ShareParams with the app-purpose subject, this app's package name and the share-via
     * label, then hands it to AppUtils.shareApp.
     */
    private fun shareApp() {
        val shareParams = ShareParams().apply {
            subject = activityContext.getString(R.string.all_label_app_purpose)
            packageName = activityContext.packageName
            labelShareVia = activityContext.getString(R.string.all_label_share_via)
        }
        AppUtils.shareApp(activityContext, shareParams)
    }

    companion object
}
