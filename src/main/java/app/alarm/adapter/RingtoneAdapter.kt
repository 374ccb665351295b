/*
 * Shows ringtones as radio rows, titled from each Ringtone. The checked state is read from each
 * item's isSelected flag, so the selection lives in the data and not in the adapter. To move the
 * check, the caller has to update those flags and rebind. Taps on a row or on its radio button
 * both forward the item's position to the callback. Row ids come from Ringtone.id.
 */
package app.alarm.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import listener.PositionClickCallback
import app.alarm.uimodel.Ringtone
import calralio.alarm.R
import calralio.alarm.databinding.RadioItemBinding

class RingtoneAdapter(
    private var context: Context,
    private val listOfRingtone: List<Any?>,
    private val itemClickListener: PositionClickCallback
) : RecyclerView.Adapter<RingtoneAdapter.RingtoneViewHolder>(), View.OnClickListener {

    /**
     * Created once from the constructor context, so rows are inflated with that context rather
     * than the parent's.
     */
    private val layoutInflater = LayoutInflater.from(context)

    class RingtoneViewHolder(val binding: RadioItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: RingtoneViewHolder, position: Int) {
        val data = listOfRingtone[position] as Ringtone
        holder.binding.radioButton.isChecked = data.isSelected
        holder.binding.textViewTitle.text = data.title

        // Both views are tagged because either one can be the view passed to onClick.
        holder.binding.root.tag = position
        holder.binding.radioButton.tag = position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int)
            : RingtoneViewHolder {
        val binding: RadioItemBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.row_item_ring_tone_fragment, parent, false
        )
        binding.root.setOnClickListener(this)
        binding.radioButton.setOnClickListener(this)
        return RingtoneViewHolder(binding)
    }

    /**
     * RecyclerView consults this only when stable ids are enabled; ids must then be unique per
     * ringtone.
     */
    override fun getItemId(position: Int): Long {
        return (listOfRingtone[position] as Ringtone).id
    }

    override fun onClick(view: View) {
        // The clicked view carries its adapter position as its tag
        val position = view.tag as Int
        itemClickListener.onItemClick(view, position)
    }

    override fun getItemCount(): Int {
        return listOfRingtone.size
    }
}
