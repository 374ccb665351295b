/*
 * Shows an HTML-formatted message in a dialog that closes when the user taps its title or touches
 * outside it. newInstance puts the message into the arguments bundle. onCreateView inflates the
 * lateinit binding, and onActivityCreated, which runs after it, reads the message back, renders it
 * with Html.fromHtml and attaches the click listener. onActivityCreated depends on that order and
 * would throw if the binding were not yet inflated.
 */
package app.ads.info

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.R
import app.binding.HeaderBinding
import lib.common.AppUtils
import lib.common.BaseDialogFragment
import lib.common.BaseActivity
import lib.common.UiUtils

class InfoDialogFragment : BaseDialogFragment(), View.OnClickListener {

    private lateinit var dataBinding: HeaderBinding

    private var dimAmount = 0.87f

    companion object {
        /**
         * Passing the message in arguments keeps it when the framework recreates the fragment,
         * which a constructor parameter would lose.
         */
        fun newInstance(message: String): InfoDialogFragment {
            val bundle = Bundle()
            bundle.putString("INTENT_KEY_DATA", message)
            val fragment = InfoDialogFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getDimAmount(): Float {
        return dimAmount
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be a BaseActivity, or this cast throws.
        baseActivity = context as BaseActivity?
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        dataBinding = UiUtils.inflateBinding(inflater, R.layout.lib_dialog_fragment_info, container, false) as HeaderBinding

        val dialog = dialog
        dialog?.setCanceledOnTouchOutside(true)

        return dataBinding.root
    }

    /**
     * Only titleText gets this listener, so the dialog is dismissed only when the title is tapped.
     */
    override fun onClick(view: View) {
        val id = view.id
        if (id == R.id.titleText){
            dismiss()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        baseActivity = activity as BaseActivity
        val bundle = arguments
        // A missing message makes this cast throw, because null cannot be cast to a non-null
        // String.
        val message = AppUtils.getBundleValue(bundle, "INTENT_KEY_DATA") as String

        dataBinding.footerText.text = Html.fromHtml(message)

        dataBinding.titleText.setOnClickListener(this)
    }
}
