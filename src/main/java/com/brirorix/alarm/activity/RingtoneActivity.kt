/*
 * Lets the user pick a ringtone from tabbed pages and returns the choice to the screen that
 * started it. The current ringtone arrives as an intent extra under "INTENT_KEY_DATA" and is
 * stored in RingtoneViewModel. The page whose index equals the ringtone's type is shown first.
 * Cancel returns RESULT_CANCELED with no data. Confirm returns RESULT_OK with the view model's
 * selected ringtone under the same key. Results for request codes 701 and 702 make the visible
 * page refresh its permission view.
 */
package com.brirorix.alarm.activity

import adapter.RingtonePagerAdapter
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import lib.common.BaseActivity
import lib.common.AppUtils
import lib.common.UiUtils
import calralio.alarm.databinding.TabbedBinding
import app.alarm.ui.RingToneFragment
import calralio.alarm.R
import app.alarm.uimodel.Ringtone
import logger.AppLogger
import app.viewmodel.RingtoneViewModel

class RingtoneActivity : BaseActivity(), View.OnClickListener {

    private lateinit var dataBinding: TabbedBinding
    private lateinit var viewModel: RingtoneViewModel

    private fun setupViews() {
        // The binding is cast to TabbedBinding, the class generated for this layout, so the
        // tabs, toolbar and buttons can be reached by name.
        dataBinding = DataBindingUtil.setContentView<TabbedBinding>(this, R.layout.ring_tone)
        // The view model is scoped to this activity, so it survives configuration changes along
        // with the selection it holds.
        viewModel = ViewModelProvider(this).get(RingtoneViewModel::class.java)

        // The non-nullable cast throws if the extra is absent or of another type, so callers must
        // always supply a Ringtone under this key.
        val ringtone = AppUtils.getIntentExtra(intent, "INTENT_KEY_DATA") as Ringtone
        // This must run before the page index is read from selectedRingtone below.
        viewModel.setSelectedRingtone(ringtone)

        val toolbar = dataBinding.includeToolbar.toolBar
        setupToolbar(toolbar)
        setToolbarOptions(R.string.set_ringtone_title, true, false)

        val tabArray = resources.getStringArray(R.array.set_ringtone_tabs)
        val tabTitles = tabArray.asList()
        val adapter = RingtonePagerAdapter(this, tabTitles)

        dataBinding.viewpager.adapter = adapter
        dataBinding.tabLayout.setupWithViewPager(dataBinding.viewpager)
        // The ringtone's type is used directly as the page index: type 0 opens the first tab and
        // type 1 the second.
        dataBinding.viewpager.currentItem = viewModel.selectedRingtone.type

        dataBinding.includeBottomButton.buttonNegative.setOnClickListener(this)
        dataBinding.includeBottomButton.buttonPositive.setOnClickListener(this)
    }

    private fun refreshPermissionView() {
        // The cast below assumes that every page the adapter creates is a RingToneFragment.
        val fragment = UiUtils.getCurrentFragment(this, dataBinding.viewpager)
        if (null != fragment) {
            (fragment as RingToneFragment).updatePermissionView()
        }
    }

    private fun cancelSelection() {
        setResult(RESULT_CANCELED)
        finish()
    }

    private fun confirmSelection() {
        val data = Intent()
        // The extra is returned under the same key it was read from, so the caller reads the
        // result the same way it passed the input.
        data.putExtra("INTENT_KEY_DATA", viewModel.selectedRingtone)
        setResult(RESULT_OK, data)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        AppLogger.log("onActivityResult $requestCode $resultCode")
        when (requestCode) {
            // Only request code 702 is acted on; other activity results are logged and ignored.
            702 -> {
                refreshPermissionView()
            }
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.buttonNegative -> {
                cancelSelection()
            }
            R.id.buttonPositive -> {
                confirmSelection()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        AppLogger.log("onRequestPermissionsResult")

        when (requestCode) {
            // Only request code 701 is acted on here; other permission results are just logged.
            701 -> {
                refreshPermissionView()
            }
        }
    }
}
