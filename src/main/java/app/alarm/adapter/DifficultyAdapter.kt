/*
 * Shows a list of strings as tappable rows and highlights the one whose position equals
 * selectedIndex. Each bind writes the position into the text view's tag and sets its selected
 * state. onClick stores the tapped position as the new selectedIndex and then forwards it to the
 * callback. Rows take on the new highlight only when they are next bound.
 */
package app.alarm.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import lib.common.UiUtils
import listener.PositionClickCallback
import calralio.alarm.R
import calralio.alarm.databinding.TextViewBinding

class DifficultyAdapter(
    private val itemClickListener: PositionClickCallback,
    private val listOfItem: List<Any?>,
    private var selectedIndex: Int
) : RecyclerView.Adapter<DifficultyAdapter.DifficultyViewHolder>(), View.OnClickListener {

    inner class DifficultyViewHolder(val binding: TextViewBinding) :
        RecyclerView.ViewHolder(binding.root.rootView)

    private fun bindHolder(holder: DifficultyViewHolder, position: Int) {
        holder.binding.textView.tag = position
        /**
         * Elements must be Strings; any other type fails this cast with ClassCastException.
         */
        val item = listOfItem[position] as String
        holder.binding.textView.text = item
        /**
         * For example, with selectedIndex 2 only row 2 is selected, and a value outside 0 until
         * size selects no row.
         */
        holder.binding.textView.isSelected = position == selectedIndex
    }

    override fun onBindViewHolder(holder: DifficultyViewHolder, position: Int) =
        bindHolder(holder, position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DifficultyViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // The result is cast, so this layout must produce a TextViewBinding.
        val binding = UiUtils.inflateBinding(
            layoutInflater,
            R.layout.row_item_difficulty_recycler_view,
            parent,
            false
        ) as TextViewBinding
        binding.root.setOnClickListener(this)
        return DifficultyViewHolder(binding)
    }

    override fun onClick(view: View) {
        // The clicked view carries its adapter position as its tag
        selectedIndex = view.tag as Int
        itemClickListener.onItemClick(view, selectedIndex)
    }

    override fun getItemCount(): Int {
        return listOfItem.size
    }
}
