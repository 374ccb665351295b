/*
 * A ringing-alarm screen that requires solving a set number of arithmetic problems before the
 * alarm exits. onCreate binds the layout, loads the active alarm from AlarmPrefs into
 * AlarmRingViewModel, and finishes at once if no alarm is set. A keypad of digit views plus delete
 * and tick buttons edits a read-only answer field. The tick checks the answer against the current
 * problem and shows a tick or cross for 500 ms through a main-thread handler. After a correct
 * answer, the done count goes up and either the alarm exits or a new problem loads. After a wrong
 * answer, the field clears for another try.
 */
package com.brirorix.alarm.activity

import app.alarm.AlarmPrefs
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import base.BaseAlarmActivity
import com.brirorix.alarm.exception.AlarmException
import lib.common.AppUtils
import lib.common.UiUtils
import calralio.alarm.databinding.SolveMathPatternBinding
import calralio.alarm.R
import app.alarm.uimodel.MathProblem
import util.AnswerAnimator
import logger.AppLogger
import app.viewmodel.AlarmRingViewModel

class SolveMathPatternActivity : BaseAlarmActivity(), View.OnClickListener {

    /**
     * Assigned by loadNextProblem; it must be set before submitAnswer reads it.
     */
    private lateinit var mathProblem: MathProblem
    private lateinit var dataBinding: SolveMathPatternBinding
    /**
     * Bound to the main looper, so the delayed feedback callbacks can safely touch views.
     */
    private val handler = Handler(Looper.getMainLooper())

    private fun advanceAfterCorrect() {
        viewModel.updateTasksDone(1)
        // The app icon was hidden by submitAnswer during feedback and is shown again here.
        UiUtils.showView(dataBinding.imageViewAppIcon)
        UiUtils.hideView(dataBinding.layoutAnswerTickCross)

        if (viewModel.areAllTasksDone()) {
            AppLogger.log("SolveMathPatternActivity isAllTasksAreDoneForAlarm")
            exitAlarm(viewModel.alarmDataValue)
        } else {
            AppLogger.log("SolveMathPatternActivity All Task Are not done")
            loadNextProblem()
        }
    }

    private fun resetAfterWrong() {
        UiUtils.showView(dataBinding.imageViewAppIcon)
        AnswerAnimator.resetAnimation(dataBinding.layoutAnswerTickCross)
        dataBinding.editTextAnswer.setText("")
    }

    private fun setupAlarm() {
        viewModel = ViewModelProvider(this).get(AlarmRingViewModel::class.java)

        val alarm = AlarmPrefs.activeAlarm
        // finish() does not end onCreate, so the return is needed to skip listener setup and
        // problem loading.
        if (!viewModel.isAlarmSet(alarm)) {
            AppLogger.log("SolveMathPatternActivity Alarm is not Active ")
            finish()
            return
        } else {
            AppLogger.log("SolveMathPatternActivity Alarm is Active ")
            // The !! throws on a null alarm, so isAlarmSet must report false for null.
            viewModel.setAlarmData(alarm!!)

            dataBinding.txtViewZero.setOnClickListener(this)
            dataBinding.txtViewOne.setOnClickListener(this)
            dataBinding.txtViewTwo.setOnClickListener(this)
            dataBinding.txtViewThree.setOnClickListener(this)
            dataBinding.txtViewFour.setOnClickListener(this)
            dataBinding.txtViewFive.setOnClickListener(this)
            dataBinding.txtViewSix.setOnClickListener(this)
            dataBinding.txtViewSeven.setOnClickListener(this)
            dataBinding.txtViewEight.setOnClickListener(this)
            dataBinding.txtViewNine.setOnClickListener(this)
            dataBinding.imageViewTick.setOnClickListener(this)
            dataBinding.imageViewDelete.setOnClickListener(this)

            // With no key listener, the field rejects typed input, and only the on-screen keypad
            // can change the answer.
            dataBinding.editTextAnswer.keyListener = null
            // The exit button shows only for preview alarms.
            UiUtils.setVisible(dataBinding.buttonExitPreview, viewModel.isPreviewAlarm())
            dataBinding.buttonExitPreview.setOnClickListener(this)

            loadNextProblem()
        }
    }

    private fun deleteLastDigit() {
        var answer = dataBinding.editTextAnswer.text.toString()
        // Removes one character: "123" becomes "12". A blank answer is written back unchanged.
        if (!AppUtils.isBlank(answer)) {
            answer = answer.substring(0, answer.length - 1)
        }
        dataBinding.editTextAnswer.setText(answer)
    }

    private fun appendDigit(view: View) {
        // Each key's own label is the digit appended: tapping "4" after "12" gives "124".
        val digit = (view as TextView).text.toString()
        val updated = dataBinding.editTextAnswer.text.toString() + digit
        dataBinding.editTextAnswer.setText(updated)
    }

    private fun submitAnswer() {
        val userAnswer = dataBinding.editTextAnswer.text.toString()
        // A blank answer short-circuits to wrong without calling checkAnswer.
        val correctAnswer = AppUtils.isNotBlank(userAnswer) && viewModel.checkAnswer(mathProblem, userAnswer)

        UiUtils.hideView(dataBinding.imageViewAppIcon)
        // A tap during the 500 ms feedback replaces the pending callback, so one answer counts once.
        handler.removeCallbacksAndMessages(null)

        if (correctAnswer) {
            UiUtils.showView(dataBinding.imageViewAnswerTick)
            UiUtils.hideView(dataBinding.imageViewAnswerCross)
            UiUtils.showView(dataBinding.layoutAnswerTickCross)

            // After 500 ms, the tick feedback gives way to counting the task and moving on.
            handler.postDelayed({
                advanceAfterCorrect()
            }, 500L)

        } else {
            UiUtils.showView(dataBinding.imageViewAnswerCross)
            UiUtils.hideView(dataBinding.imageViewAnswerTick)
            UiUtils.showView(dataBinding.layoutAnswerTickCross)

            // After 500 ms, the cross is cleared along with the answer, and the same problem stays
            // on screen.
            handler.postDelayed({
                resetAfterWrong()
            }, 500L)
        }
    }

    private fun loadNextProblem() {
        try {
            // Called with 0 only to get the current count for the progress label.
            val tasksDone = viewModel.updateTasksDone(0)
            mathProblem = viewModel.getMathProblem()
            val question = mathProblem.question
            dataBinding.txtViewMathEquation.text = question
            dataBinding.editTextAnswer.setText("")

            val target = viewModel.alarmDataValue.pattern.count.toString()
            val sep = getString(R.string.all_back_slash)
            val space = getString(R.string.all_space)

            // For example, 2 problems done out of a target of 5 shows "2", a space, the separator,
            // a space, then "5".
            val combined = tasksDone.toString() + space + sep + space + target
            dataBinding.txtViewNumProblemSolved.text = combined
        } catch (e: AlarmException) {
            logException(e)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.buttonExitPreview -> {
                AppLogger.log("SolveMathPatternActivity buttonExitPreview")
                exitAlarm(viewModel.alarmDataValue)
            }

            R.id.buttonSnooze -> {
                AppLogger.log("SolveMathPatternActivity buttonSnooze")
                snoozeAlarm(viewModel.alarmDataValue)
            }

            R.id.imageViewDelete -> deleteLastDigit()
            R.id.imageViewTick -> submitAnswer()

            // All ten digit keys share one handler, since the digit comes from the tapped view's
            // text.
            R.id.txtViewZero, R.id.txtViewOne, R.id.txtViewTwo, R.id.txtViewThree,
            R.id.txtViewFour, R.id.txtViewFive, R.id.txtViewSix, R.id.txtViewSeven,
            R.id.txtViewEight, R.id.txtViewNine
            -> appendDigit(v)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding = DataBindingUtil.setContentView<SolveMathPatternBinding>(
            this, R.layout.solve_math_pattern_activity
        )
        AppLogger.log("SolveMathPatternActivity onCreate")
        setupAlarm()
    }
}
