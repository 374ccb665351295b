package lib.common

import android.os.Bundle
import androidx.fragment.app.DialogFragment

open class BaseDialogFragment : DialogFragment() {

    /**
     * The host activity; subclasses set it once they are attached.
     */
    protected var baseActivity: BaseActivity? = null

    /**
     * The same host as baseActivity, for subclasses that want it non-null.
     */
    protected var activityContext: BaseActivity
        get() = baseActivity!!
        set(value) {
            baseActivity = value
        }

    /**
     * How far the screen behind the dialog is dimmed, from 0 (not at all) to 1 (black).
     */
    open fun getDimAmount(): Float {
        return 0.6f
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.window?.setDimAmount(getDimAmount())
    }
}
