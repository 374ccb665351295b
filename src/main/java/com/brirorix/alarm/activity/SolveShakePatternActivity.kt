/*
 * A ringing-alarm screen that is dismissed by shaking the device a set number of times. onCreate
 * binds the layout and loads the active alarm into AlarmRingViewModel, finishing when none is set.
 * It then builds a MotionDetector with the view model's sensor threshold. Each detection reports
 * one shake to updateShakeProgress. That method adds to the done count, then either stops
 * listening and exits the alarm or shows how many shakes remain. Listening starts in onResume when
 * an accelerometer exists and stops in onStop.
 */
package com.brirorix.alarm.activity

import app.alarm.AlarmPrefs
import app.alarm.MotionDetector
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import base.BaseAlarmActivity
import lib.common.UiUtils
import calralio.alarm.databinding.SolveShakePatternBinding
import calralio.alarm.R
import logger.AppLogger
import app.viewmodel.AlarmRingViewModel

class SolveShakePatternActivity : BaseAlarmActivity(), MotionDetector.MotionListener,
        View.OnClickListener {

    private lateinit var dataBinding: SolveShakePatternBinding
    /**
     * Created in setupShakeAlarm with this activity as both its context and its motion listener.
     */
    private lateinit var motionDetector: MotionDetector

    private fun updateShakeProgress(shakeCount: Int) {
        val alarmData = viewModel.alarmDataValue
        val numTimeToShake = alarmData.pattern.count
        // Adds shakeCount to the done count; a count of 0 just refreshes the label.
        val tasksDone = viewModel.updateTasksDone(shakeCount)
        val isAllTasksAreDone = viewModel.areAllTasksDone()

        if (isAllTasksAreDone) {
            AppLogger.log("SolveShakePatternActivity All Task Are done")
            // Listening stops before exit so later detections cannot run this method again.
            motionDetector.stopListening()
            exitAlarm(viewModel.alarmDataValue)
        } else {
            AppLogger.log("SolveShakePatternActivity All Task Are not done")
            // For example, a target of 10 with 3 done formats the label with "7".
            val label = getString(R.string.shake_label_shake_num_time, (numTimeToShake - tasksDone).toString())
            dataBinding.textViewNumTimeToShake.text = label
        }
    }

    private fun setupShakeAlarm() {
        viewModel = ViewModelProvider(this).get(AlarmRingViewModel::class.java)

        val alarm = AlarmPrefs.activeAlarm
        if (!viewModel.isAlarmSet(alarm)) {
            AppLogger.log("SolveShakePatternActivity Alarm is not Active ")
            finish()
            return
        } else {
            AppLogger.log("SolveShakePatternActivity Alarm is Active ")
            viewModel.setAlarmData(alarm!!)
            UiUtils.setVisible(dataBinding.buttonExitPreview, viewModel.isPreviewAlarm())
            dataBinding.buttonExitPreview.setOnClickListener(this)
            val sensorThreshold = viewModel.sensorThreshold
            motionDetector = MotionDetector(this, this, sensorThreshold)
            // Passing 0 shows the starting remaining count without recording a shake.
            updateShakeProgress(0)
        }
    }

    override fun onMotionDetected() {
        AppLogger.log("SolveShakePatternActivity onShakeDetect")
        updateShakeProgress(1)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.buttonExitPreview -> {
                AppLogger.log("SolveShakePatternActivity buttonExitPreview")
                exitAlarm(viewModel.alarmDataValue)
            }

            R.id.buttonSnooze -> {
                AppLogger.log("SolveShakePatternActivity buttonSnooze")
                snoozeAlarm(viewModel.alarmDataValue)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding = DataBindingUtil.setContentView<SolveShakePatternBinding>(
            this, R.layout.solve_shake_pattern_activity
        )
        AppLogger.log("SolveShakePatternActivity onCreate")
        setupShakeAlarm()
    }

    override fun onResume() {
        super.onResume()
        // Without an accelerometer, listening never starts and no shakes are counted.
        if (motionDetector.isAccelerometerAvailable()) {
            motionDetector.startListening()
        }
    }

    override fun onStop() {
        super.onStop()
        // Stopping here pairs with the start in onResume, so the sensor is not read while the
        // screen is hidden.
        motionDetector.stopListening()
    }
}
