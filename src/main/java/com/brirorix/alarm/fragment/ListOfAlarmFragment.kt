/*
 * Shows the saved alarms in a list and lets the user add, edit, toggle and delete them. setupView
 * fills alarmList from AlarmViewModel, and the same list instance is handed to AlarmListAdapter,
 * so the fragment and the adapter share one mutable list. New and edited alarms come back from
 * CreateAlarmActivity through onActivityResult, with request code 100 for new ones and 101 for
 * edits. editingPosition links openEditAlarm to that result. Every change follows the same order:
 * change alarmList, then saveAlarms to persist and reschedule, then refreshUi to sort, update the
 * hint and redraw.
 */
package com.brirorix.alarm.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.PopupMenu
import androidx.appcompat.widget.SwitchCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.alarm.AlarmPrefs
import app.alarm.ForegroundServiceLauncher
import app.alarm.adapter.AlarmListAdapter
import app.alarm.uimodel.AlarmData
import logger.AppLogger
import util.SpacingItemDecoration
import app.viewmodel.AlarmViewModel
import com.brirorix.alarm.activity.CreateAlarmActivity
import lib.common.AppUtils
import lib.common.BaseFragment
import lib.common.UiUtils
import calralio.alarm.databinding.MainBindingBase
import listener.PositionClickCallback
import calralio.alarm.R

class ListOfAlarmFragment : BaseFragment(), PositionClickCallback, View.OnClickListener {

    /**
     * The adapter holds this exact instance, so it is only changed in place and never replaced.
     * That way notifyDataSetChanged always redraws what the fragment changed.
     */
    private val alarmList = ArrayList<AlarmData>()

    /**
     * A value of -1 means no edit is in progress. openEditAlarm sets it, request code 101 reads
     * it, and every activity result resets it.
     */
    private var editingPosition = -1

    private lateinit var binding: MainBindingBase
    private lateinit var viewModel: AlarmViewModel
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(inflater, R.layout.list_of_alarm_fragment, container, false)
        return binding.root
    }

    /**
     * The position is an index into alarmList. Because refreshUi sorts the list, the index is only
     * valid for the order the adapter last drew.
     */
    override fun onItemClick(view: View, position: Int) {
        when (view.id) {
            R.id.imageViewThreeDots -> {
                showPopupMenu(view, position)
            }

            R.id.layoutRoot -> {
                openEditAlarm(position)
            }

            R.id.switchCompactEnable -> {
                toggleAlarm(view, position)
            }
        }
    }

    /**
     * Copies the switch's current checked state into the alarm. The alarm is saved before the
     * status message, so the reschedule service already sees the new state.
     */
    private fun toggleAlarm(view: View, position: Int) {
        val switchCompact = view as SwitchCompat
        val alarmData = alarmList[position]
        alarmData.isEnabled = switchCompact.isChecked
        saveAlarms()
        showAlarmStatus(alarmData)
        refreshUi()
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.floatingActionButtonAddAlarm -> {
                activityContext.hideAds()
                val intent = Intent(activityContext, CreateAlarmActivity::class.java)
                // INTENT_KEY_DATA is 1 for create here and 2 for edit in openEditAlarm. Request
                // code 100 picks the append branch in onActivityResult.
                intent.putExtra("INTENT_KEY_DATA", 1)
                startActivityForResult(intent, 100)
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A screen recreated while the editor is open still knows which row it replaces.
        editingPosition = savedInstanceState?.getInt("editingPosition", -1) ?: -1
        setupView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("editingPosition", editingPosition)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        AppLogger.log("requestCode $requestCode")
        AppLogger.log("resultCode $resultCode")
        // A cancelled or failed editor leaves the list and storage untouched, but editingPosition
        // is still cleared below.
        if (resultCode == Activity.RESULT_OK) {
            // A RESULT_OK reply must carry an AlarmData under INTENT_KEY_ALARM, otherwise this
            // cast throws.
            val alarmData = AppUtils.getIntentExtra(data, "INTENT_KEY_ALARM") as AlarmData
            when(requestCode) {
                100 -> {
                    alarmList.add(alarmData)
                }
                101 -> {
                    // For example, editing row 2 sets editingPosition to 2, and the returned alarm
                    // then overwrites alarmList[2]. This needs editingPosition to still hold the
                    // row that openEditAlarm stored.
                    alarmList[editingPosition] = alarmData
                }
            }

            saveAlarms()
            refreshUi()
        }

        // Cleared for every result code, so a later result can't reuse a stale row index.
        editingPosition = -1
    }

    private fun setupView() {
        // The provider is the activity, so this AlarmViewModel is shared with anything else in
        // that activity that asks for it.
        viewModel = ViewModelProvider(activityContext).get(AlarmViewModel::class.java)
        updateToolbar(R.string.list_of_alarm_title, false, true)
        val adapter = AlarmListAdapter(activityContext, this, alarmList)
        val layoutManager = LinearLayoutManager(activityContext)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(
            SpacingItemDecoration(
                activityContext.resources.getDimension(R.dimen.padding_16dp)
                    .toInt()
            )
        )
        binding.floatingActionButton.setOnClickListener(this)
        // Uses clear and addAll rather than assigning a new list, because the adapter created
        // above keeps a reference to this instance.
        alarmList.clear()
        alarmList.addAll(viewModel.loadAlarms())
        activityContext.loadAdInto(binding.bannerAdContainer.rootLayout)
        refreshUi()
    }

    private fun showPopupMenu(anchor: View, position: Int) {
        val wrapper = ContextThemeWrapper(activityContext, R.style.stylePopupMenu)
        val popup = PopupMenu(wrapper, anchor)
        popup.setGravity(Gravity.END)
        popup.menuInflater
            .inflate(R.menu.home_three_dots_popup_menu, popup.menu)
        // The listener ignores which menu item was picked, so any item in the menu deletes the
        // alarm.
        popup.setOnMenuItemClickListener {
            // The position is captured when the menu opens and is used unchanged when an item is
            // chosen.
            deleteAlarm(position)
            true
        }
        popup.show()
    }

    private fun deleteAlarm(position: Int) {
        alarmList.removeAt(position)
        saveAlarms()
        refreshUi()
        UiUtils.showToast(activityContext, R.string.list_of_alarm_label_alarm_deleted_successfully)
    }

    private fun showAlarmStatus(alarmData: AlarmData) {
        if (!alarmData.isEnabled) {
            UiUtils.showToast(activityContext, R.string.list_of_alarm_label_alarm_disable_successfully)
        } else {
            // For an enabled alarm, the fire time is computed fresh from the alarm data rather
            // than read from its nextFireTime field.
            val nextFireTime: Long = viewModel.calculateNextFireTime(alarmData);
            val alarmGoesOfTimeForDisplay = viewModel.formatTimeInDays(nextFireTime)
            val string: String = getString(
                R.string.list_of_alarm_alarm_will_fire_at,
                alarmGoesOfTimeForDisplay
            )
            UiUtils.showMessageDialog(activityContext, string)
        }
    }

    /**
     * Records the row before starting the editor, because the result only arrives later, in
     * onActivityResult with request code 101.
     */
    private fun openEditAlarm(position: Int) {
        editingPosition = position
        val intent = Intent(requireContext(), CreateAlarmActivity::class.java)
        intent.putExtra("INTENT_KEY_DATA", 2)
        intent.putExtra("INTENT_KEY_ALARM", alarmList[position])
        startActivityForResult(intent, 101)
        refreshUi()
    }

    /**
     * Writes the whole list to AlarmPrefs and then asks the reschedule service to plan alarms
     * again from it. The service receives this fragment's name as a string.
     */
    private fun saveAlarms() {
        AlarmPrefs.setAlarms(alarmList)
        ForegroundServiceLauncher.instance.startRescheduleService("ListOfAlarmFragment")
    }

    private fun refreshUi() {
        if (AppUtils.hasItems(alarmList)) {
            // Sorts in place, so both index 0 below and the adapter rows follow the view model's
            // order.
            viewModel.sortAlarms(alarmList)
            // The first entry is treated as the next upcoming alarm. A nextFireTime of -1 or less
            // means there is no time to show.
            val nextUpcomingAlarm: AlarmData = alarmList[0]
            if (nextUpcomingAlarm.nextFireTime > -1L) {
                val alarmGoesOfTimeForDisplay: String? = viewModel.formatTimeForDisplay(nextUpcomingAlarm.nextFireTime)
                val text = activityContext
                    .getString(
                        R.string.list_of_alarm_label_next_upcoming_alarm,
                        alarmGoesOfTimeForDisplay
                    )
                AppLogger.log("alarmGoesOfTimeForDisplay: $text")
                binding.textViewHint.text = text
            } else {
                val text = activityContext
                    .getString(R.string.list_of_alarm_label_no_upcoming_alarm)
                binding.textViewHint.text = text
            }
            UiUtils.showView(binding.textViewHint)
            UiUtils.hideView(binding.includeAppIcon.root)
        } else {
            // With no alarms, the app icon takes the place of the next-alarm hint.
            UiUtils.showView(binding.includeAppIcon.root)
            UiUtils.hideView(binding.textViewHint)
        }
        notifyAdapter(alarmList)
    }

    private fun notifyAdapter(adapterList: List<AlarmData>) {
        // Redraws every row of the shared list, whatever changed.
        val adapter = binding.recyclerView.adapter
        adapter?.notifyDataSetChanged()
    }
}
