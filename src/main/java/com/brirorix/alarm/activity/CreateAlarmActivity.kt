/*
 * Lets the user create a new alarm or edit an existing one, and returns the result to the caller
 * as an AlarmData extra. onCreate inflates the binding, and initViews then either reads the alarm
 * from the intent (request type 2) or asks the view model for a default one. It sets up the
 * pickers, day views and listeners, then pushes the alarm into the views. The pattern and ringtone
 * screens return through onActivityResult, and the snooze dialog returns through
 * onSnoozeTimeChanged; each updates alarmData and the matching view. saveAlarm copies the time,
 * days and label from the views back into alarmData before finishing, while
 * TimePickerChangeListener keeps hour and am/pm in step as the pickers move.
 */
package com.brirorix.alarm.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.NumberPicker
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import lib.common.BaseActivity
import base.DayHelper
import calralio.alarm.databinding.SetAlarmBinding
import calralio.alarm.databinding.TimePickerBindingBase
import app.alarm.uimodel.AlarmData
import app.alarm.uimodel.Ringtone
import listener.ClickListener
import calralio.alarm.R
import app.alarm.ui.SnoozeFragment
import lib.common.AppUtils
import lib.common.UiUtils
import app.viewmodel.AlarmEditViewModel
import java.util.Calendar

/**
 * Acts as the click listener for the ringtone, snooze and mission rows and both bottom buttons,
 * and as the snooze listener so SnoozeFragment can report the picked minutes back.
 */
class CreateAlarmActivity : BaseActivity(), View.OnClickListener, SnoozeFragment.OnSnoozeTimeChangeListener {


    companion object

    /**
     * Assigned in onCreate before initViews, so any view access earlier than that would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var dataBinding: SetAlarmBinding
    /**
     * Assigned first in initViews; bindAlarmToViews needs it through refreshIcon and
     * updateSnoozeText, so it must be set before the alarm is bound.
     */
    private lateinit var viewModel: AlarmEditViewModel
    private val dayHelper: DayHelper = DayHelper()
    /**
     * The value 2 means edit mode; any other value creates a new alarm. initViews reads it, and
     * saveAlarm checks it again.
     */
    private var requestType: Int = 0
    /**
     * Working alarm: the mission result replaces the whole object, while the ringtone and snooze
     * results change single fields.
     */
    private lateinit var alarmData: AlarmData
    /**
     * The two request codes must differ, because onActivityResult picks the handler by code alone.
     */
    private val ringtoneRequestCode: Int = 101
    private val missionRequestCode: Int = 102


    /**
     * Launches [PatternActivity] for selecting alarm mission
     */
    private fun launchPatternScreen() {
        val intent = Intent(this, PatternActivity::class.java)
        // The whole alarm is sent, and handleMissionResult expects a whole AlarmData back under
        // the same key.
        intent.putExtra("INTENT_KEY_DATA", this.alarmData)
        this.startActivityForResult(intent, missionRequestCode)
    }

    /**
     * Launches [RingtoneActivity] for selecting ringtone
     */
    private fun launchRingtoneScreen() {
        val intent = Intent(this, RingtoneActivity::class.java)
        // Only the ringtone is sent, and handleRingtoneResult reads a Ringtone back under the same
        // key.
        intent.putExtra("INTENT_KEY_DATA", this.alarmData.ringTone)
        this.startActivityForResult(intent, ringtoneRequestCode)
    }

    /**
     * Shows snooze dialog for selecting snooze time
     */
    private fun showSnoozeDialog() {
        // The dialog starts from the current minutes; the chosen value arrives later through
        // onSnoozeTimeChanged.
        val snoozeFragment = SnoozeFragment.newInstance(this.alarmData.snoozeMinutes)
        snoozeFragment.show(this.supportFragmentManager, "SnoozeFragment")
    }

    /**
     * Callback for result after launching [PatternActivity]
     */
    private fun handleMissionResult(resultCode: Int, data: Intent?) {
        // Any other result code, such as a back press, leaves the alarm untouched.
        if (resultCode == Activity.RESULT_OK) {
            // Replacing the object drops nothing from the screen, since time, days and label are
            // reread from the views in saveAlarm. Ringtone and snooze, however, become whatever
            // the returned alarm carries, and only the icon is refreshed here.
            this.alarmData = AppUtils.getIntentExtra(data, "INTENT_KEY_DATA") as AlarmData
            this.refreshIcon()
        }
    }

    /**
     * Callback for result after launching [RingtoneActivity]
     */
    private fun handleRingtoneResult(resultCode: Int, data: Intent?) {
        // A non-OK result keeps the previous ringtone.
        if (resultCode == Activity.RESULT_OK) {
            val ringtone: Ringtone = AppUtils.getIntentExtra(data, "INTENT_KEY_DATA") as Ringtone
            this.alarmData.ringTone = ringtone
            this.updateRingtoneText()
        }
    }

    /**
     * Builds the selected days of week for alarm (repeat) as a delimited string
     */
    private fun buildSelectedDaysString(): String {
        val delimiter: String = getString(R.string.all_comma)

        val stringBuilder: StringBuilder = StringBuilder()
        // Days are always written Sunday first, whatever order they were clicked in, using
        // Calendar numbers SUNDAY=1 to SATURDAY=7. With a comma delimiter, Monday and Wednesday
        // give "2,4," here. If no day is selected, the string is empty.
        if (this.dataBinding.includeDaysOfWeek.textViewOne.isSelected) stringBuilder.append(Calendar.SUNDAY).append(delimiter)
        if (this.dataBinding.includeDaysOfWeek.textViewTwo.isSelected) stringBuilder.append(Calendar.MONDAY).append(delimiter)
        if (this.dataBinding.includeDaysOfWeek.textViewThree.isSelected) stringBuilder.append(Calendar.TUESDAY).append(delimiter)
        if (this.dataBinding.includeDaysOfWeek.textViewFour.isSelected) stringBuilder.append(Calendar.WEDNESDAY).append(delimiter)
        if (this.dataBinding.includeDaysOfWeek.textViewFive.isSelected) stringBuilder.append(Calendar.THURSDAY).append(delimiter)
        if (this.dataBinding.includeDaysOfWeek.textViewSix.isSelected) stringBuilder.append(Calendar.FRIDAY).append(delimiter)
        if (this.dataBinding.includeDaysOfWeek.textViewSeven.isSelected) stringBuilder.append(Calendar.SATURDAY).append(delimiter)

        // Every appended day is followed by the delimiter, so the built string always ends with
        // one when any day is selected; it is passed here together with that delimiter.
        return AppUtils.removeTrailingChar(stringBuilder.toString(), delimiter)
    }

    /**
     * Binds alarm data to the views
     */
    private fun bindAlarmToViews() {

        //set the alarm time
        this.dataBinding.includeTimeLayout.numberPickerHours.value = this.alarmData.hour
        this.dataBinding.includeTimeLayout.numberPickerMinutes.value = this.alarmData.minute
        // amPm is stored and read as the am/pm picker value, so it is 0 or 1 here.
        this.dataBinding.includeTimeLayout.numberPickerAmPm.value = this.alarmData.amPm

        //mark the repeat days as selected
        val arrayDaysOfWeek = this.alarmData.repeatDays
        // This mapping (textViewOne is Sunday through textViewSeven is Saturday) must match
        // buildSelectedDaysString, or days would shift on each save.
        val sunday: Boolean = AppUtils.containsNumber(arrayDaysOfWeek, Calendar.SUNDAY)
        val monday: Boolean = AppUtils.containsNumber(arrayDaysOfWeek, Calendar.MONDAY)
        val tuesday: Boolean = AppUtils.containsNumber(arrayDaysOfWeek, Calendar.TUESDAY)
        val wednesday: Boolean = AppUtils.containsNumber(arrayDaysOfWeek, Calendar.WEDNESDAY)
        val thursday: Boolean = AppUtils.containsNumber(arrayDaysOfWeek, Calendar.THURSDAY)
        val friday: Boolean = AppUtils.containsNumber(arrayDaysOfWeek, Calendar.FRIDAY)
        val saturday: Boolean = AppUtils.containsNumber(arrayDaysOfWeek, Calendar.SATURDAY)

        this.dataBinding.includeDaysOfWeek.textViewOne.isSelected = sunday
        this.dataBinding.includeDaysOfWeek.textViewTwo.isSelected = monday
        this.dataBinding.includeDaysOfWeek.textViewThree.isSelected = tuesday
        this.dataBinding.includeDaysOfWeek.textViewFour.isSelected = wednesday
        this.dataBinding.includeDaysOfWeek.textViewFive.isSelected = thursday
        this.dataBinding.includeDaysOfWeek.textViewSix.isSelected = friday
        this.dataBinding.includeDaysOfWeek.textViewSeven.isSelected = saturday
        // Runs after all seven selection flags are set, so the helper sees the alarm's days.
        this.dayHelper.refreshDayViews(this)

        //set the ring tone
        this.updateRingtoneText()

        //set mission icon
        this.refreshIcon()

        //snooze text
        this.updateSnoozeText()

        this.dataBinding.editTextSetAlarmName.setText(this.alarmData.label)
    }

    /**
     * Refreshes icon for selected mission.
     */
    private fun refreshIcon() {
        // The view model chooses the icon resource from the alarm.
        val alarmMissionIcon: Int = this.viewModel.getPatternIcon(this.alarmData)
        this.dataBinding.imageViewMission.setImageResource(alarmMissionIcon)
    }

    /**
     * Updates ringtone title from [Ringtone] of [AlarmData]
     */
    private fun updateRingtoneText() {
        val ringTone: Ringtone? = this.alarmData.ringTone
        // A null ringtone leaves the text as the layout had it.
        if (ringTone != null) this.dataBinding.textViewRingToneValue.text = ringTone.title
    }

    /**
     * Updates the snooze text from [AlarmData]
     */
    private fun updateSnoozeText() {
        val snoozeLabel = this.viewModel.getSnoozeLabel(this.alarmData)
        this.dataBinding.textViewSnoozeValue.text = snoozeLabel
    }

    /**
     * Initializes UI, sets listeners and binds objects with xml
     */
    private fun initViews() {
        //initialize vm
        this.viewModel = ViewModelProvider(this).get(AlarmEditViewModel::class.java)

        //setup toolbar
        val toolbar: Toolbar = this.dataBinding.includeToolbar.toolBar
        setupToolbar(toolbar)

        // A null result from getIntentExtra makes the as Int cast throw, so callers must always
        // supply this extra.
        this.requestType = AppUtils.getIntentExtra(intent, "INTENT_KEY_DATA") as Int
        // 2: editing an existing alarm
        if (this.requestType == 2) {
            setToolbarOptions(R.string.create_alarm_title_edit_alarm, true, false)

            // In edit mode the alarm comes under a different key (INTENT_KEY_ALARM) from the
            // request type.
            this.alarmData = AppUtils.getIntentExtra(intent, "INTENT_KEY_ALARM") as AlarmData

        } else {
            setToolbarOptions(R.string.create_alarm_title_create_alarm, true, false)

            this.alarmData = this.viewModel.createDefaultAlarm()
        }

        val timeLayout: TimePickerBindingBase = this.dataBinding.includeTimeLayout
        // A single listener serves all three pickers and dispatches on the picker id.
        val timePickerChangeListener: TimePickerChangeListener = TimePickerChangeListener()

        //hours
        val hours: Array<String> = resources.getStringArray(R.array.all_label_hours)
        // The bounds passed are 1 to 12 for hours, 0 to 59 for minutes and 0 to 1 for am/pm, each
        // with its label array.
        UiUtils.setupNumberPicker(timeLayout.numberPickerHours, 1, 12, hours)
        timeLayout.numberPickerHours.setOnValueChangedListener(timePickerChangeListener)

        //minutes
        val minutes: Array<String> = resources.getStringArray(R.array.all_label_minutes)
        UiUtils.setupNumberPicker(timeLayout.numberPickerMinutes, 0, 59, minutes)
        timeLayout.numberPickerMinutes.setOnValueChangedListener(timePickerChangeListener)

        //am/pm
        val amPm: Array<String> = resources.getStringArray(R.array.all_label_am_pm)
        UiUtils.setupNumberPicker(timeLayout.numberPickerAmPm, 0, 1, amPm)
        // Registered, but onValueChange ignores this picker's id, so turning am/pm directly
        // changes nothing else.
        timeLayout.numberPickerAmPm.setOnValueChangedListener(timePickerChangeListener)

        //set textView(s) and click listeners
        this.dayHelper.addDayView(this.dataBinding.includeDaysOfWeek.textViewOne)
        this.dayHelper.addDayView(this.dataBinding.includeDaysOfWeek.textViewTwo)
        this.dayHelper.addDayView(this.dataBinding.includeDaysOfWeek.textViewThree)
        this.dayHelper.addDayView(this.dataBinding.includeDaysOfWeek.textViewFour)
        this.dayHelper.addDayView(this.dataBinding.includeDaysOfWeek.textViewFive)
        this.dayHelper.addDayView(this.dataBinding.includeDaysOfWeek.textViewSix)
        this.dayHelper.addDayView(this.dataBinding.includeDaysOfWeek.textViewSeven)
        // Day taps go to DayClickListener, which forwards them to dayHelper.
        this.dataBinding.includeDaysOfWeek.setClickHandler(DayClickListener())

        this.dataBinding.layoutRingtone.setOnClickListener(this)
        this.dataBinding.layoutSnooze.setOnClickListener(this)
        this.dataBinding.layoutAddMission.setOnClickListener(this)
        this.dataBinding.includeBottomButton.buttonPositive.setOnClickListener(this)
        this.dataBinding.includeBottomButton.buttonNegative.setOnClickListener(this)

        //populate alarmData
        this.bindAlarmToViews()
    }

    /**
     * Updates [AlarmData] object with data populated in UI and returns it as the activity result
     */
    private fun saveAlarm() {

        //retrieve data from picker
        val alarmHour: Int = this.dataBinding.includeTimeLayout.numberPickerHours.value
        // Time is taken from the pickers, not from alarmData; picker changes reach the alarm only
        // here.
        val alarmMinute: Int = this.dataBinding.includeTimeLayout.numberPickerMinutes.value
        val amPm: Int = this.dataBinding.includeTimeLayout.numberPickerAmPm.value

        //update data
        this.alarmData.hour = alarmHour
        this.alarmData.minute = alarmMinute
        this.alarmData.amPm = amPm
        this.alarmData.repeatDays = this.buildSelectedDaysString()
        this.alarmData.label = this.dataBinding.editTextSetAlarmName.text.toString()
        // The stored alarm is deleted only on save; the edited alarm comes back through the result.
        if (this.requestType == 2) this.viewModel.deleteAlarm(applicationContext, this.alarmData)

        // The alarm goes back under INTENT_KEY_ALARM, the same key used for the input in edit
        // mode.
        val intent: Intent = Intent()
        intent.putExtra("INTENT_KEY_ALARM", this.alarmData)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Unknown request codes are ignored after the super call.
        when (requestCode) {
            ringtoneRequestCode -> this.handleRingtoneResult(resultCode, data)
            missionRequestCode -> this.handleMissionResult(resultCode, data)
        }
    }

    override fun onClick(v: View) {
        // Dispatches by view id; ids not listed do nothing.
        when (v.id) {
            R.id.layoutRingtone -> this.launchRingtoneScreen()
            R.id.layoutSnooze -> this.showSnoozeDialog()
            R.id.layoutAddMission -> this.launchPatternScreen()
            R.id.buttonPositive -> this.saveAlarm()
            R.id.buttonNegative -> this.cancelAndFinish()
            else -> Unit
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before initViews, which reads dataBinding throughout.
        this.dataBinding = DataBindingUtil.setContentView(this, R.layout.create_alarm_activity)
        this.initViews()
    }

    override fun onSnoozeTimeChanged(snoozeTime: Int) {
        // The snooze row text comes from updateSnoozeText.
        this.alarmData.snoozeMinutes = snoozeTime
        // The label text is built by the view model from the updated alarm.
        this.updateSnoozeText()
    }

    private fun cancelAndFinish() {
        // No result is set, so the caller receives RESULT_CANCELED and nothing is saved or
        // deleted.
        finish()
    }

    /**
     * Keeps the hour and am/pm pickers consistent when minutes or hours roll over.
     */
    inner class TimePickerChangeListener : NumberPicker.OnValueChangeListener {


        /**
         * Flips am to pm and vice versa when the hour change crosses noon or midnight
         *
         * @param oldVal old value
         * @param newVal new value
         */
        private fun onHoursChanged(oldVal: Int, newVal: Int) {
            // The view model decides from the old and new hour whether the change crossed noon or
            // midnight.
            this.flipAmPm(this@CreateAlarmActivity.viewModel.isNoonOrMidnight(oldVal, newVal))
        }

        /**
         * Adds the hour change computed from the minute change to hours
         */
        private fun onMinutesChanged(oldVal: Int, newVal: Int) {
            // The view model turns the minute move into an hour delta; a zero delta does nothing
            // in addToHours.
            val hourChange: Int = this@CreateAlarmActivity.viewModel.getHourChange(oldVal, newVal)
            this.addToHours(hourChange)
        }

        /**
         * Toggles the am/pm picker when [flip] is true
         */
        private fun flipAmPm(flip: Boolean) {
            if (flip) {
                val value: Int = dataBinding.includeTimeLayout.numberPickerAmPm.value
                // Toggles 1 to 0 and 0 to 1.
                this@CreateAlarmActivity.dataBinding.includeTimeLayout.numberPickerAmPm.value = if (value == 1) 0 else 1
            }
        }

        /**
         * Adds given number to hours
         *
         * @param toAdd number to add
         */
        private fun addToHours(toAdd: Int): Unit {
            // With no hour change there is nothing to set or flip.
            if (toAdd == 0) return

            val oldVal: Int = this@CreateAlarmActivity.dataBinding.includeTimeLayout.numberPickerHours.value
            // The raw sum is used without wrapping; for example 12 + 1 gives 13, which is both set
            // on the picker and passed to onHoursChanged.
            val newVal: Int = oldVal + toAdd
            // Setting NumberPicker.value from code does not fire the change listener, which is why
            // onHoursChanged is called by hand next.
            this@CreateAlarmActivity.dataBinding.includeTimeLayout.numberPickerHours.value = newVal
            this.onHoursChanged(oldVal, newVal)

        }

        /**
         * A value listener of [NumberPicker] which is declared in [SetAlarmBinding]
         *
         * @param numberPicker [NumberPicker]
         * @param oldVal       old value
         * @param newVal       new value
         */
        override fun onValueChange(numberPicker: NumberPicker, oldVal: Int, newVal: Int) {
            // The am/pm picker falls to else, so flipAmPm never triggers further changes.
            when (numberPicker.id) {
                R.id.numberPickerHours -> this.onHoursChanged(oldVal, newVal)
                R.id.numberPickerMinutes -> this.onMinutesChanged(oldVal, newVal)
                else -> Unit
            }
        }
    }

    private inner class DayClickListener : ClickListener {
        /**
         * Passes the activity and the tapped view to dayHelper, which handles the selection
         * toggle.
         */
        override fun onClick(v: View) = this@CreateAlarmActivity.dayHelper.onDayClicked(this@CreateAlarmActivity, v)
    }
}
