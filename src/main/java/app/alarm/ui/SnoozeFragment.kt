/*
 * A dialog that lists snooze times from a string-array resource, highlights one and reports the
 * chosen value to the host activity on confirm. newInstance puts the current snooze time in the
 * arguments. initViews, run from onActivityCreated, finds that time's index through the
 * activity-scoped view model and gives the adapter this fragment and the list. Tapping a row only
 * moves selectedIndex. The positive button passes the chosen entry, parsed to an Int, to the
 * activity when it implements OnSnoozeTimeChangeListener, and either button dismisses the dialog.
 */
package app.alarm.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.alarm.adapter.SnoozeAdapter
import app.util.DialogUtils
import app.viewmodel.SnoozeViewModel
import lib.common.BaseActivity
import calralio.alarm.databinding.SnoozeDialogBinding
import lib.common.AppUtils
import lib.common.BaseDialogFragment
import lib.common.UiUtils
import listener.PositionClickCallback
import calralio.alarm.R

public class SnoozeFragment : BaseDialogFragment(), View.OnClickListener, PositionClickCallback {

    private lateinit var dataBinding: SnoozeDialogBinding

    lateinit var viewModel: SnoozeViewModel

    private lateinit var snoozeTimes: List<String>

    /**
     * Position in snoozeTimes of the chosen entry; readable from outside, changed only here.
     */
    public var selectedIndex: Int = 0
        private set

    lateinit var recyclerViewAdapter: SnoozeAdapter

    @Suppress("LocalVariableName")
    public override fun onCreateView(inflater: LayoutInflater,
                                     container: ViewGroup?,
                                     savedInstanceState: Bundle?): View? {

        super.onCreateView(inflater, container, savedInstanceState)

        dataBinding = DataBindingUtil.inflate(inflater,
            R.layout.snooze_dilog_fragment,
            container,
            false)

        UiUtils.makeDialogTransparent(dialog)

        return dataBinding.root
    }

    public override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initViews()
    }

    private fun initViews() {

        val snoozeTime = AppUtils.getBundleItem(arguments, "INTENT_KEY_DATA") as Int

        this.activityContext = activity as BaseActivity

        viewModel = ViewModelProvider(activityContext).get(SnoozeViewModel::class.java)

        // onConfirm turns the chosen entry into an Int with toInt, so each entry has to be a
        // numeric string; "10" gives 10.
        snoozeTimes =
            listOf(*activityContext.resources.getStringArray(R.array.snooze_label_snooze_times))

        // Matches the passed time against these labels to choose the starting row.
        selectedIndex = viewModel.indexOfSnoozeTime(snoozeTimes, snoozeTime)

        val layoutManager = LinearLayoutManager(activity)
        dataBinding.recyclerView.layoutManager = layoutManager

        recyclerViewAdapter = SnoozeAdapter(this, this, snoozeTimes)

        dataBinding.recyclerView.adapter = recyclerViewAdapter

        dataBinding.bottomButtons.buttonNegative.setOnClickListener(this)

        dataBinding.bottomButtons.buttonPositive.setOnClickListener(this)
    }


    public override fun onItemClick(view: View, position: Int) {
        selectedIndex = position
        // Redraws all rows so that both the old and the new highlight update.
        recyclerViewAdapter.notifyDataSetChanged()
    }


    public override fun onResume() {
        super.onResume()
        // The width is applied on every resume, when the dialog window is showing.
        DialogUtils.setDialogWidth(activityContext, dialog)
    }


    public override fun onClick(view: View) {
        when (view.id) {

            R.id.buttonNegative -> {
                onCancel()
            }

            R.id.buttonPositive -> {
                onConfirm()
            }
        }
    }


    private fun onConfirm() {

        // The choice reaches the activity only if it implements the listener; otherwise it is
        // dropped, and the dialog still closes.
        if (activityContext is OnSnoozeTimeChangeListener) {
            (activityContext as OnSnoozeTimeChangeListener).onSnoozeTimeChanged(
                snoozeTimes[selectedIndex].toInt()
            )
        }

        dismiss()
    }

    private fun onCancel() {

        dismiss()
    }

    public companion object Factory {

        /**
         * The current snooze time goes under the key that initViews reads.
         */
        fun newInstance(snoozeTime: Int): SnoozeFragment {

            val alertDialogFrag = SnoozeFragment()
            val args = Bundle()
            args.putInt("INTENT_KEY_DATA", snoozeTime)
            alertDialogFrag.arguments = args
            return alertDialogFrag
        }
    }

    /**
     * Implemented by the host activity to receive the confirmed snooze time.
     */
    public interface OnSnoozeTimeChangeListener {

        public fun onSnoozeTimeChanged(snoozeTime: Int)
    }
}
