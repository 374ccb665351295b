package base

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import calralio.alarm.R

/**
 * Keeps the seven repeat-day chips of the alarm editor. A chip's isSelected is its state (the
 * editor reads it when saving); refreshDayViews makes each chip's look follow that state.
 */
class DayHelper {

    private val dayViews = ArrayList<TextView>()

    fun addDayView(dayView: TextView) {
        dayViews.add(dayView)
    }

    /**
     * A selected chip is filled with the accent colour and shows white text; an unselected one is
     * clear and shows the primary colour.
     */
    fun refreshDayViews(context: Context) {
        val accent = ContextCompat.getColor(context, R.color.colorAccent)
        val primary = ContextCompat.getColor(context, R.color.colorPrimary)
        for (dayView in dayViews) {
            dayView.setBackgroundColor(if (dayView.isSelected) accent else Color.TRANSPARENT)
            dayView.setTextColor(if (dayView.isSelected) Color.WHITE else primary)
        }
    }

    // A tap toggles the tapped day on or off
    fun onDayClicked(context: Context, view: View) {
        view.isSelected = !view.isSelected
        refreshDayViews(context)
    }
}
