/*
 * Lists snooze durations as radio rows. Each element is a minute count held as a string; it is
 * parsed to an Int and turned into a label by SnoozeViewModel. The checked row is read from the
 * fragment's selectedIndex on every bind, so the fragment owns the selection. To show a change,
 * the fragment must update selectedIndex and rebind. Taps on a row or on its radio button forward
 * the position to the callback.
 */
package app.alarm.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import listener.PositionClickCallback
import calralio.alarm.R
import calralio.alarm.databinding.RadioTimeItemBindingBase
import app.alarm.ui.SnoozeFragment
import app.viewmodel.SnoozeViewModel

class SnoozeAdapter(
    private val snoozeFragment: SnoozeFragment,
    private val itemClickListener: PositionClickCallback,
    private val snoozeTimes: List<Any?>
) : RecyclerView.Adapter<SnoozeAdapter.SnoozeViewHolder>(), View.OnClickListener {

    /**
     * requireActivity throws IllegalStateException when the fragment is detached, so the adapter
     * must be built while the fragment is attached.
     */
    private val context: Context = snoozeFragment.requireActivity()
    private val layoutInflater = LayoutInflater.from(context)
    /**
     * The cast lets the ViewModel be scoped to the host activity rather than the fragment.
     */
    private var viewModel: SnoozeViewModel =
        ViewModelProvider(context as ViewModelStoreOwner).get(SnoozeViewModel::class.java)

    class SnoozeViewHolder(val binding: RadioTimeItemBindingBase) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: SnoozeViewHolder, position: Int) {
        // For example, "10" becomes 10 for getSnoozeLabel; a non-numeric string makes toInt throw
        // NumberFormatException.
        val minutesStr = snoozeTimes[position] as String

        // Exactly one row is checked when selectedIndex is within range; otherwise no row is
        // checked.
        holder.binding.radioButton.isChecked = (snoozeFragment.selectedIndex == position)
        holder.binding.textViewTime.text = viewModel.getSnoozeLabel(minutesStr.toInt());

        // Tags are refreshed on every bind so recycled views report their current position.
        holder.binding.radioButton.tag = position
        holder.binding.root.tag = position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SnoozeViewHolder {

        val binding: RadioTimeItemBindingBase =
            DataBindingUtil.inflate<RadioTimeItemBindingBase>(
                layoutInflater,
                R.layout.row_item_snooze_recycler_view,
                parent,
                false
            )
        binding.root.setOnClickListener(this)
        binding.radioButton.setOnClickListener(this)
        return SnoozeViewHolder(binding)
    }


    override fun onClick(view: View) {
        // The clicked view carries its adapter position as its tag
        val position = view.tag as Int
        itemClickListener.onItemClick(view, position)
    }

    override fun getItemCount(): Int {
        return snoozeTimes.size
    }
}
