/*
 * Shows two protection switches: prevent uninstall, which is tied to device-admin status, and
 * prevent power off, which is stored in AlarmPrefs. A click on the uninstall switch only asks for
 * or removes admin rights. refreshSwitches, run on every resume and one second after an
 * admin-change broadcast, then sets both switches from the real state. The broadcast receiver is
 * registered in onActivityCreated, after setupViews has filled the filter, and unregistered in
 * onDestroy.
 */
package com.brirorix.alarm.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SwitchCompat
import androidx.databinding.DataBindingUtil
import app.admin.DeviceAdminHelper
import app.alarm.AlarmPrefs
import logger.AppLogger
import com.brirorix.alarm.exception.AlarmException
import lib.common.AppUtils
import lib.common.BaseFragment
import calralio.alarm.databinding.PreventSettingsBindingBase
import calralio.alarm.R

class SettingFragment : BaseFragment(), View.OnClickListener {

    private lateinit var binding: PreventSettingsBindingBase

    /**
     * Filled with the admin-change action in setupViews. onActivityCreated calls setupViews before
     * registerDeviceReceiver, so the filter is never empty when registered.
     */
    private val filter = IntentFilter()

    /**
     * It is an inner class, so the broadcast can call refreshSwitches on this fragment's binding.
     */
    private val receiver = RefreshReceiver()

    private fun setupViews() {
        updateToolbar(R.string.setting_title, false, true)

        // Filter for broadcast action
        filter.addAction(DeviceAdminHelper.getAdminChangeAction())

        // The switches use click listeners, not checked-change listeners. Because of that, the
        // setChecked calls in refreshSwitches don't trigger these handlers again.
        binding.switchCompactPreventAppUninstall.setOnClickListener(this)
        binding.switchCompactPreventPhonePowerOff.setOnClickListener(this)

        activityContext.loadAdInto(binding.bannerAdContainer.rootLayout)
    }

    override fun onClick(view: View) {
        if (view.id == R.id.switchCompactPreventAppUninstall) {
            onPreventUninstallToggled(view)
        } else if (view.id == R.id.switchCompactPreventPhonePowerOff) {
            onPreventPowerOffToggled(view)
        }
    }

    /**
     * The switch isn't changed here. Its final checked state comes from isAdminActive in
     * refreshSwitches, so it shows whether admin rights were actually granted or removed.
     */
    private fun onPreventUninstallToggled(view: View) {
        val isChecked = (view as SwitchCompat).isChecked
        if (isChecked) {
            DeviceAdminHelper.requestAdminPermission(activityContext)
        } else {
            DeviceAdminHelper.removeAdmin(activityContext)
        }
    }

    /**
     * Unlike the uninstall switch, this one takes effect at once. The layout highlight and the
     * stored preference are both set from the new checked state.
     */
    private fun onPreventPowerOffToggled(view: View) {
        val isChecked = (view as SwitchCompat).isChecked
        binding.layoutPreventPowerOff.isSelected = isChecked
        AlarmPrefs.isPowerOffPrevented = isChecked
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(inflater, R.layout.setting_fragment, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupViews()
        registerDeviceReceiver()
    }

    private fun registerDeviceReceiver() {
        try {
            // Registration failures are ignored; the switches then only resync through onResume.
            AppUtils.registerReceiverCompat(activityContext, receiver, filter)
        } catch (e: AlarmException) {
            //eat the exception
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with registerDeviceReceiver called from onActivityCreated.
        unregisterDeviceReceiver()
    }

    override fun onResume() {
        super.onResume()
        refreshSwitches()
    }

    private fun unregisterDeviceReceiver() {
        try {
            AppUtils.unregisterReceiverCompat(activityContext, receiver)
        } catch (e: AlarmException) {
            //eat the exception
        }
    }

    /**
     * Both layouts and switches are set from where the values are really kept: isAdminActive for
     * uninstall protection and AlarmPrefs for power off. The UI therefore matches them even if
     * they changed while the screen was away.
     */
    private fun refreshSwitches() {
        val adminStatus = DeviceAdminHelper.isAdminActive(activityContext)
        AppLogger.log("isDeviceAdminActive: $adminStatus")
        binding.layoutPreventAppUninstall.isSelected = adminStatus
        binding.switchCompactPreventAppUninstall.isChecked = adminStatus

        val powerOffStatus = AlarmPrefs.isPowerOffPrevented
        binding.layoutPreventPowerOff.isSelected = powerOffStatus
        binding.switchCompactPreventPhonePowerOff.isChecked = powerOffStatus
    }

    private inner class RefreshReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Re-reads both switches 1000 ms after an admin-change broadcast, using a Handler on
            // the thread that delivered the broadcast.
            Handler().postDelayed({ refreshSwitches() }, 1000)
        }
    }
}
