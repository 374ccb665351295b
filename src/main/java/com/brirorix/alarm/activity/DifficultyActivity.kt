/*
 * Lets the user set the count and the level of the pattern in the AlarmData received from the
 * launching intent, and returns that data to the caller. The count comes from a horizontal list of
 * labels read from a resource array; the seek bar sets the level. refreshDisplay pushes count and
 * level into the views and ends in updateDescription, which for a math pattern also shows a sample
 * question. The positive button writes the pattern back and returns RESULT_OK; the negative button
 * returns RESULT_CANCELED. openPreview stores the data in AlarmPrefs.previewAlarm and starts the
 * alarm service in preview mode.
 */
package com.brirorix.alarm.activity

import app.alarm.adapter.DifficultyAdapter
import app.alarm.AlarmPrefs
import app.alarm.ForegroundServiceLauncher
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import lib.common.BaseActivity
import calralio.alarm.databinding.DifficultyBinding
import com.brirorix.alarm.model.DifficultyPattern
import app.alarm.uimodel.AlarmData
import lib.common.AppUtils
import lib.common.UiUtils
import listener.PositionClickCallback
import calralio.alarm.R
import app.viewmodel.DifficultyViewModel

class DifficultyActivity : BaseActivity(),
    View.OnClickListener, PositionClickCallback {

    /**
     * The tapped label is parsed as the new count, so a label "5" sets count 5; a label that is
     * not a number throws NumberFormatException.
     */
    override fun onItemClick(view: View, position: Int) {
        val value = difficultyCounts[position]
        difficultyPattern.count = value.toInt()
        refreshDisplay()
        refreshAdapter()
    }

    private lateinit var alarmData: AlarmData
    private lateinit var difficultyPattern: DifficultyPattern
    private lateinit var dataBinding: DifficultyBinding
    private lateinit var viewModel: DifficultyViewModel

    /**
     * Filled once in setupViews and passed to the adapter, so the adapter position given to
     * onItemClick indexes this same list.
     */
    private val difficultyCounts = ArrayList<String>()
    /**
     * An inner class, so its callbacks write straight into this activity's difficultyPattern.
     */
    private val levelListener = DifficultyLevelListener()

    /**
     * The binding and the view model are set before setupViews, because setupViews reads both.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding = UiUtils.setContentViewBinding(this, R.layout.difficulty_activity) as DifficultyBinding
        viewModel = ViewModelProvider(this).get(DifficultyViewModel::class.java)
        setupViews()
    }

    private fun setupViews() {
        // The cast throws if the launching intent lacks an AlarmData under this key.
        alarmData = AppUtils.getIntentExtra(intent, "INTENT_KEY_DATA") as AlarmData
        difficultyPattern = alarmData.pattern

        val title = viewModel.getPatternTitle(
            difficultyPattern.type
        )

        setupToolbar(dataBinding.includeToolbarSettings.toolBar)
        setToolbarOptions(title, true, false)

        dataBinding.textViewHint.text = getString(
            viewModel.getSelectPrompt(difficultyPattern.type)
        )

        dataBinding.textViewSubtitle.text = getString(
            viewModel.getDifficultyHeading(difficultyPattern.type)
        )

        // These labels fill the list, and they are also searched for the current count to choose
        // the preselected item.
        val counts = this.resources.getStringArray(
            R.array.set_difficulty_label_difficulties_number
        ).toList()

        difficultyCounts.addAll(counts)

        dataBinding.recyclerViewItems.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

        // The position of the pattern's current count among the labels becomes the item the
        // adapter shows as selected at start.
        val index = viewModel.indexOfItem(
            counts,
            difficultyPattern.count
        )

        dataBinding.recyclerViewItems.adapter = DifficultyAdapter(
            this,
            difficultyCounts,
            index
        )

        dataBinding.includeBottomButtonSettings.buttonNegative
            .setOnClickListener(this)

        dataBinding.includeBottomButtonSettings.buttonPositive
            .setOnClickListener(this)

        dataBinding.layoutContentCard.setOnClickListener(this)
        // The listener is attached before refreshDisplay sets the progress, so that change can
        // also call onProgressChanged, which writes back the same level.
        dataBinding.seekBarDifficulty.setOnSeekBarChangeListener(levelListener)

        val adView = dataBinding.includeBannerAdContainer
            .rootLayout
        loadAdInto(adView)

        refreshDisplay()
    }

    private fun refreshDisplay() {

        // Pattern type 2 is the math problem pattern
        val isMath =
            difficultyPattern.type == 2

        // The title view only holds a sample question, which updateDescription fills for type 2
        // only.
        UiUtils.setVisible(dataBinding.textViewTitle, isMath)

        val label = viewModel.getUnitLabel(
            difficultyPattern.type
        )

        // The unit string is a format with the count as its argument, e.g. count 3 is inserted as
        // "3".
        dataBinding.textViewDescription.text =
            getString(label, difficultyPattern.count.toString())

        dataBinding.seekBarDifficulty.progress = difficultyPattern.level

        updateDescription()
    }

    inner class DifficultyLevelListener : SeekBar.OnSeekBarChangeListener {
        /**
         * fromUser is ignored, so changes made by code also set the level and redraw the
         * description.
         */
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            difficultyPattern.level = progress
            updateDescription()
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {}
        override fun onStopTrackingTouch(seekBar: SeekBar?) {}
    }

    private fun confirmResult() {
        val intent = Intent()
        // The result goes back under the same key that PatternActivity reads in onActivityResult.
        alarmData.pattern = difficultyPattern
        intent.putExtra("INTENT_KEY_DATA", alarmData)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun openPreview() {

        // 3: shake device pattern, 2: math problem pattern
        if (difficultyPattern.type == 3) {
            alarmData.pattern = difficultyPattern
        } else if (difficultyPattern.type == 2) {
            alarmData.pattern = difficultyPattern
        }

        // The preview data is stored before the service start is requested; the call passes true
        // as the preview flag and this activity's name as the source.
        AlarmPrefs.previewAlarm = alarmData

        // isPreview, source
        ForegroundServiceLauncher.instance.startAlarmService(
            true,
            "DifficultyActivity"
        )
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.buttonNegative -> {
                setResult(Activity.RESULT_CANCELED)
                finish()
            }

            R.id.buttonPositive -> {
                confirmResult()
            }

            // A click on the view with id layoutPreview starts a preview without leaving this
            // screen.
            R.id.layoutPreview -> openPreview()
        }
    }

    /**
     * Called from refreshDisplay and from every seek bar change; for type 2 a new problem is
     * requested from the view model on each call, so the sample follows the current level.
     */
    fun updateDescription() {

        if (difficultyPattern.type == 2) {
            val question =
                viewModel.generateProblem(difficultyPattern).question
            val text = "$question ${getString(R.string.all_space)} " +
                    getString(R.string.solve_math_pattern_label_question_mark)
            dataBinding.textViewTitle.text = text
        }

        // The view model maps the level number to a string resource id for the level name.
        val level =
            viewModel.getDifficultyLabel(difficultyPattern.level)

        dataBinding.textViewValue.text =
            getString(level)
    }

    private fun refreshAdapter() {
        // Every row is redrawn so the adapter can show the new count as selected.
        dataBinding.recyclerViewItems.adapter?.notifyDataSetChanged()
    }
}
