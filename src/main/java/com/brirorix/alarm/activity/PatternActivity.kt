/*
 * Lets the user choose a pattern type for the AlarmData passed in the intent (1 default, 2 math
 * problem, 3 shake device) and returns the data to the caller. The default type is applied at
 * once; math and shake open DifficultyActivity for a result. That screen gets either the current
 * data, when its type already matches, or a JSON copy holding a fresh pattern of that type. On
 * RESULT_OK, onActivityResult replaces alarmData with the returned data, and updateSelection
 * redraws the selected row and its count text. The positive button returns alarmData with
 * RESULT_OK; the negative button returns RESULT_CANCELED.
 */
package com.brirorix.alarm.activity

import app.alarm.AlarmHelper
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import lib.common.BaseActivity
import calralio.alarm.databinding.MissionSettingsBinding
import app.alarm.uimodel.AlarmData
import app.logging.AlarmJson
import lib.common.AppUtils
import lib.common.UiUtils
import calralio.alarm.R

class PatternActivity : BaseActivity(), View.OnClickListener {

    private lateinit var dataBinding: MissionSettingsBinding
    private lateinit var alarmData: AlarmData

    /**
     * These codes tell the two DifficultyActivity launches apart, though onActivityResult handles
     * both the same way.
     */
    private val mathRequestCode = 100
    private val shakeRequestCode = 101

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding = DataBindingUtil.setContentView<MissionSettingsBinding>(this, R.layout.pattern)
        initViews()
    }

    private fun initViews() {
        // The cast throws if the launching intent has no AlarmData under this key.
        alarmData = AppUtils.getIntentExtra(intent, "INTENT_KEY_DATA") as AlarmData

        setupToolbar(dataBinding.includeToolbar.toolBar)
        setToolbarOptions(title = R.string.select_pattern_title, showBackIcon = true, showActionIcon = false)

        dataBinding.apply {
            layoutMathExercise.setOnClickListener(this@PatternActivity)
            layoutShakeYourDevice.setOnClickListener(this@PatternActivity)
            layoutDefaultPattern.setOnClickListener(this@PatternActivity)
            includeBottomButton.buttonNegative.setOnClickListener(this@PatternActivity)
            includeBottomButton.buttonPositive.setOnClickListener(this@PatternActivity)
            layoutDefaultPattern.setOnClickListener(this@PatternActivity)
        }

        val adView = dataBinding.bannerAdContainer.rootLayout
        loadAdInto(adView)

        // Draws the initial selection from the incoming data.
        updateSelection()
    }

    override fun onClick(view: View) {
        when (view.id) {

            R.id.layoutMathExercise -> openMathPattern()
            R.id.layoutShakeYourDevice -> openShakePattern()

            R.id.layoutDefaultPattern -> {
                // Pattern type 1 is the default pattern
                alarmData.pattern = AlarmHelper.createDifficultyPattern(
                    1
                )!!
                updateSelection()
            }

            R.id.buttonNegative -> cancelAndFinish()

            R.id.buttonPositive -> confirmSelection()
        }
    }

    private fun openMathPattern() {
        val intent = Intent(this, DifficultyActivity::class.java)

        // Pattern type 2 is the math problem pattern
        val pattern = alarmData.pattern
        // An existing math pattern is sent as it is, so DifficultyActivity starts from its current
        // count and level.
        if (pattern.type == 2) {
            intent.putExtra(
                "INTENT_KEY_DATA",
                alarmData
            )
        } else {
            // The fresh pattern goes to a copy, so a cancelled DifficultyActivity leaves alarmData
            // as it was.
            val copy = AlarmJson.fromJson(AlarmJson.toJson(alarmData), AlarmData::class.java) as AlarmData
            copy.pattern = AlarmHelper
                .createDifficultyPattern(
                    2
                )!!
            intent.putExtra(
                "INTENT_KEY_DATA",
                copy
            )
        }

        // The result arrives in onActivityResult with mathRequestCode.
        startActivityForResult(
            intent,
            mathRequestCode
        )
    }

    private fun openShakePattern() {
        val intent = Intent(this, DifficultyActivity::class.java)
        // Pattern type 3 is the shake device pattern
        if (alarmData.pattern.type == 3) {
            intent.putExtra(
                "INTENT_KEY_DATA",
                alarmData
            )
        } else {
            // Same rule as for math: keep an existing shake pattern, otherwise start a copy from a
            // fresh type 3 pattern.
            val copy = AlarmJson.fromJson(AlarmJson.toJson(alarmData), AlarmData::class.java) as AlarmData
            copy.pattern =
                AlarmHelper.createDifficultyPattern(3)!!
            intent.putExtra(
                "INTENT_KEY_DATA",
                copy
            )
        }

        // The result arrives in onActivityResult with shakeRequestCode.
        startActivityForResult(
            intent,
            shakeRequestCode
        )
    }

    /**
     * All three rows are cleared and both value texts hidden first, so only the current type is
     * marked; a type outside 1 to 3 leaves no row selected.
     */
    private fun updateSelection() {
        dataBinding.layoutDefaultPattern.isSelected = false
        dataBinding.layoutShakeYourDevice.isSelected = false
        dataBinding.layoutMathExercise.isSelected = false

        UiUtils.hideView(dataBinding.textViewShakeDeviceValue)
        UiUtils.hideView(dataBinding.textViewMathProblemValue)

        // 1: default, 2: math problem, 3: shake device
        when (alarmData.pattern.type) {
            1 -> {
                dataBinding.layoutDefaultPattern.isSelected = true
            }

            2 -> {
                dataBinding.layoutMathExercise.isSelected = true

                UiUtils.showView(dataBinding.textViewMathProblemValue)

                // The count fills the format string, e.g. count 5 yields the text for five
                // problems.
                var text = getString(
                    R.string.select_pattern_label_num_problem_to_solve,
                    alarmData.pattern.count.toString()
                )

                dataBinding.textViewMathProblemValue.text = text
            }

            3 -> {
                dataBinding.layoutShakeYourDevice.isSelected = true

                UiUtils.showView(dataBinding.textViewShakeDeviceValue)

                val text = getString(
                    R.string.select_pattern_label_num_time_to_shake_device,
                    alarmData.pattern.count.toString()
                )

                dataBinding.textViewShakeDeviceValue.text = text
            }
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(
            requestCode,
            resultCode,
            data
        )
        // A cancelled result leaves alarmData unchanged, so the copy made for DifficultyActivity
        // is dropped.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == mathRequestCode ||
                requestCode == shakeRequestCode
            ) {
                // The returned AlarmData replaces the whole object, not just its pattern.
                alarmData = AppUtils.getIntentExtra(data, "INTENT_KEY_DATA") as AlarmData
                updateSelection()
            }
        }
    }

    private fun cancelAndFinish() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    private fun confirmSelection() {
        val intent = Intent()
        // The data is returned under the same key it was read from in initViews.
        intent.putExtra("INTENT_KEY_DATA", alarmData)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}
