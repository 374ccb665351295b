/*
 * Lists the ringtones of one type, highlights and plays the one the activity-scoped view model
 * holds as selected, and plays any ringtone the user taps. The type comes from the arguments set
 * by newInstance. setupViews, run from onActivityCreated after the view is inflated, wires the
 * adapter to the ringTones list, observes the view model's ringtone data and starts loading. Type
 * 0 loads at once. Any other type first checks the storage permission and, while it is missing,
 * shows a permission panel instead of the list. Playback is stopped when the fragment is
 * destroyed.
 */
package app.alarm.ui

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.alarm.PermissionChecker
import app.alarm.RingTonePlayer
import app.alarm.adapter.RingtoneAdapter
import app.alarm.uimodel.Ringtone
import app.viewmodel.RingtoneViewModel
import calralio.alarm.databinding.RecyclerBinding
import com.brirorix.alarm.exception.AlarmException
import lib.common.ActivityNavigator
import lib.common.AppUtils
import lib.common.BaseFragment
import lib.common.BaseActivity
import lib.common.UiUtils
import listener.PositionClickCallback
import calralio.alarm.R

public class RingToneFragment : BaseFragment(), PositionClickCallback, View.OnClickListener {

    private lateinit var dataBinding: RecyclerBinding
    private lateinit var viewModel: RingtoneViewModel
    /**
     * Position in ringTones of the highlighted ringtone, or -1 when the view model's selection was
     * not found in the last list; onItemClick uses it to clear the old highlight.
     */
    private var selectedIndex = 0;
    private var ringTonePlayer = RingTonePlayer.getInstance()

    @Suppress("LocalVariableName")
    public override fun onCreateView(inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        dataBinding = UiUtils.inflateBinding(inflater, R.layout.ring_tone_fragment, container, false) as RecyclerBinding
        return dataBinding.root
    }

    public override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The cast throws if the host is not a BaseActivity; the view model is taken with the
        // activity as owner, so the selection outlives this fragment.
        activityContext = getActivity() as BaseActivity

        viewModel = ViewModelProvider(activityContext).get(RingtoneViewModel::class.java)

        setupViews()
    }

    public override fun onDestroy() {
        super.onDestroy()
        try {
            // Stops playback started by the observer or by onItemClick; a failure here is logged,
            // not thrown.
            ringTonePlayer.stop()
        } catch (e: AlarmException) {
            activityContext.logException(e)
        }
    }

    private fun setupViews() {

        // Reads the type stored by newInstance; the cast throws if the value is null or not an
        // Int.
        ringtoneType = AppUtils.getBundleValue(arguments, "INTENT_KEY_DATA") as Int

        // The adapter holds the same ringTones list that setRingTones refills in place, so
        // notifyAdapter is enough to show new data.
        val recyclerViewAdapter = RingtoneAdapter(activityContext, ringTones, this)

        recyclerViewAdapter.setHasStableIds(true)

        dataBinding.recyclerView.layoutManager = LinearLayoutManager(activity)

        dataBinding.recyclerView.adapter = recyclerViewAdapter

        dataBinding.includePermission.buttonEnablePermission.setOnClickListener(this)

        dataBinding.includePermission.buttonOpenSetting.setOnClickListener(this)

        // The view is the lifecycle owner here, so this observer goes with the fragment's view.
        viewModel.getRingtonesData(ringtoneType).observe(viewLifecycleOwner, Observer { ringtones ->

            if (ringtoneType == viewModel.selectedRingtone.type) {


                // The selection is looked up only when its type matches this list; if
                // indexOfRingtone returns 3, item 3 is marked and played at once, before the list
                // is copied in.
                selectedIndex = viewModel.indexOfRingtone(ringtones,
                        viewModel.selectedRingtone)

                if (selectedIndex != -1) {

                    ringtones[selectedIndex].isSelected = true

                    try {
                        ringTonePlayer.play(ringtones[selectedIndex])
                    } catch (e: AlarmException) {
                        activityContext.logException(e)
                    }
                }
            }

            // The shown list is replaced even when nothing was selected or matched.
            setRingTones(ringtones)

        })

        // Type 0 loads without any permission check; other types load only once
        // updatePermissionView finds the permission granted.
        if (ringtoneType == 0) {
            viewModel.loadRingtones(activityContext, ringtoneType)
        } else {
            updatePermissionView()
        }

    }

    /**
     * Set from the arguments in setupViews.
     */
    private var ringtoneType = 0

    /**
     * Shows either the list or the permission panel, never both, and loads ringtones only when the
     * permission is granted.
     */
    fun updatePermissionView() {

        val permissionGranted = viewModel.hasStoragePermission()

        UiUtils.setVisible(dataBinding.recyclerView, permissionGranted)
        UiUtils.setVisible(dataBinding.includePermission.root, !permissionGranted)

        if (permissionGranted) {
            viewModel.loadRingtones(activityContext, ringtoneType)
        } else {

            // True until the storage permission has been asked for; the request button shows
            // then, and after a refusal the settings button.
            val permissionDenied = !PermissionChecker.wasPermissionRequested(activityContext,
                    Manifest.permission.READ_EXTERNAL_STORAGE)

            UiUtils.setVisible(dataBinding.includePermission.buttonOpenSetting,
                    !permissionDenied)

            UiUtils.setVisible(dataBinding.includePermission.buttonEnablePermission, permissionDenied)

            // The message follows the same flag as the buttons, so the text always matches the
            // visible button.
            val message = if (!permissionDenied) {
                getString(R.string.permission_msg_open_setting_external_storage)
            } else {
                getString(R.string.permission_msg_allow_external_storage)
            }

            dataBinding.includePermission.textViewPermissionMsg.text = message

        }

    }

    override fun onClick(view: View) {
        when (view.id) {

            // 701 and 702 are the request codes for the permission request and for the settings
            // screen.
            R.id.buttonEnablePermission -> {
                PermissionChecker.requestPermission(activityContext,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        701)
            }

            R.id.buttonOpenSetting -> {

                ActivityNavigator.INSTANCE.openAppSettingsForResult(activityContext,
                        activityContext.packageName,
                        702)
            }

        }
    }

    /**
     * Refills the list in place because the adapter keeps a reference to it; null leaves the list
     * empty.
     */
    private fun setRingTones(ringTones: List<Ringtone>?) {
        this.ringTones.clear()

        if (ringTones != null) {
            this.ringTones.addAll(ringTones)
        }

        notifyAdapter()
    }

    /**
     * Moves the highlight and stores the tapped ringtone in the view model, so a later load of the
     * same type marks it again; tapping 2 after 5 unmarks 5, marks 2 and plays it.
     */
    override fun onItemClick(view: View, position: Int) {
        if (selectedIndex != -1) {
            ringTones[selectedIndex].isSelected = false
        }
        ringTones[position].isSelected = true
        selectedIndex = position
        viewModel.selectedRingtone = ringTones[position]

        try {
            ringTonePlayer.play(ringTones[position])
        } catch (e: AlarmException) {
            activityContext.logException(e)
        }

        notifyAdapter()
    }

    private fun notifyAdapter() {
        // The !! relies on setupViews having set the adapter; calling this earlier throws.
        dataBinding.recyclerView.adapter!!.notifyDataSetChanged()
    }

    private val ringTones = ArrayList<Ringtone>()


    companion object Factory {
        // Stores the ringtone type under the key that setupViews reads.
        fun newInstance(position: Int): RingToneFragment {
            val frag_alertdialog = RingToneFragment()
            val args = Bundle()
            args.putInt("INTENT_KEY_DATA", position)
            frag_alertdialog.setArguments(args)
            return frag_alertdialog
        }
    }
}
