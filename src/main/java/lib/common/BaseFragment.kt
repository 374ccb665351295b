/*
 * A base fragment that logs each lifecycle callback with the concrete subclass name and keeps its
 * host as a BaseActivity. The host reference is set in onAttach and set again in
 * onActivityCreated, which also keeps the soft keyboard hidden. updateToolbar forwards to the
 * host's setToolbarOptions, so the host must have called setupToolbar first.
 */
package lib.common

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

open class BaseFragment : Fragment() {

    protected lateinit var activityContext: BaseActivity

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws if the fragment is attached to an activity that is not a BaseActivity.
        activityContext = context as BaseActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val log = "Fragment Created: " + javaClass.simpleName
        LibraryLog.INSTANCE.log(log)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val log = "Fragment onCreateView: " + javaClass.simpleName
        LibraryLog.INSTANCE.log(log)
        // With the no-argument Fragment constructor the default returns null, so subclasses that
        // need a view override this.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        val log = "Fragment Destroy: " + javaClass.simpleName
        LibraryLog.INSTANCE.log(log)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        val log = "Fragment onDestroyView: " + javaClass.simpleName
        LibraryLog.INSTANCE.log(log)
    }

    override fun onDetach() {
        super.onDetach()
        val log = "Fragment onDetach: " + javaClass.simpleName
        LibraryLog.INSTANCE.log(log)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val log = "Fragment onViewCreated: " + javaClass.simpleName
        LibraryLog.INSTANCE.log(log)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activityContext = context as BaseActivity
        UiUtils.setSoftInputAlwaysHidden(activity as BaseActivity)
        val log = "Fragment onActivityCreated: " + javaClass.simpleName
        LibraryLog.INSTANCE.log(log)
    }

    /**
     * Needs the host to have called setupToolbar already, since setToolbarOptions reads its
     * lateinit toolbar.
     */
    fun updateToolbar(title: Int, showBackIcon: Boolean, showActionIcon: Boolean) {
        activityContext.setToolbarOptions(title, showBackIcon, showActionIcon)
    }
}
