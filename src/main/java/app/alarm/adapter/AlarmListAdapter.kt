/*
 * Shows a list of alarms, one row per AlarmData, and forwards row taps to a PositionClickCallback.
 * The row texts and icon come from an AlarmViewModel that belongs to the activity's
 * ViewModelStore. onCreateViewHolder wires the row, its switch and its right image to this
 * adapter's single onClick. onBindViewHolder writes the position into each of those views' tags
 * and fills them in. onClick reads the tag back, so the callback receives the clicked view and its
 * position. Every list element must be an AlarmData, since binding casts it.
 */
package app.alarm.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import lib.common.AppUtils
import lib.common.BaseActivity
import lib.common.UiUtils
import listener.PositionClickCallback
import app.alarm.uimodel.AlarmData
import calralio.alarm.R
import calralio.alarm.databinding.AlarmItemBinding
import app.viewmodel.AlarmViewModel

class AlarmListAdapter(
    private val activityContext: BaseActivity,
    private val itemClickListener: PositionClickCallback,
    private val listOfAlarmData: List<Any?>
) : RecyclerView.Adapter<AlarmListAdapter.AlarmViewHolder>(), View.OnClickListener {

    /**
     * Scoping to the activity means this adapter and other activity-scoped users get the same
     * AlarmViewModel instance.
     */
    private var viewModel: AlarmViewModel = ViewModelProvider(activityContext).get(AlarmViewModel::class.java)

    class AlarmViewHolder(val binding: AlarmItemBinding) :
        RecyclerView.ViewHolder(binding.root.rootView)

    private fun bindAlarmData(holder: AlarmViewHolder, alarmData: AlarmData) {
        holder.binding.textViewDays.text = viewModel.getDaysText(alarmData)
        holder.binding.textViewTime.text = viewModel.getTimeText(alarmData)
        var text = viewModel.getAmPmText(alarmData)
        holder.binding.textViewAmPm.text = text
        // When getAmPmText returns a blank string, the label is hidden rather than left empty.
        UiUtils.setVisible(holder.binding.textViewAmPm, AppUtils.isNotBlank(text))

        // One flag drives both the row's selected drawable state and the switch, so the two always
        // agree after a bind.
        val isOn = alarmData.isEnabled
        holder.binding.layoutRoot.isSelected = isOn
        holder.binding.switchEnable.isChecked = isOn
        holder.binding.imageViewLeft.setImageResource(viewModel.getIconRes(alarmData))

        // A blank label hides the name view, so rows without a label show no empty line.
        val labelVisible = AppUtils.isNotBlank(alarmData.label)
        holder.binding.textViewName.text = alarmData.label
        UiUtils.setVisible(holder.binding.textViewName, labelVisible)
    }

    override fun onBindViewHolder(viewHolder: AlarmViewHolder, position: Int) {
        val alarmData = listOfAlarmData[position] as AlarmData
        // Tags are rewritten on every bind because recycled holders arrive carrying tags from
        // their previous position, which onClick would otherwise report.
        viewHolder.binding.switchEnable.tag = position
        viewHolder.binding.layoutRoot.tag = position
        viewHolder.binding.imageViewRight.tag = position

        bindAlarmData(viewHolder, alarmData)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlarmViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<AlarmItemBinding>(
            layoutInflater,
            R.layout.row_item_list_of_alarm_recycler_view,
            parent,
            false
        )
        // All three views share this adapter as their listener, so the callback must tell switch,
        // row and image apart by the view it receives.
        binding.layoutRoot.setOnClickListener(this)
        binding.switchEnable.setOnClickListener(this)
        binding.imageViewRight.setOnClickListener(this)
        return AlarmViewHolder(binding)
    }

    override fun onClick(view: View) {
        // The clicked view carries its adapter position as its tag
        val position = view.tag as Int
        itemClickListener.onItemClick(view, position)
    }

    override fun getItemCount(): Int {
        return listOfAlarmData.size
    }
}
