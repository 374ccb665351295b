/*
 * A base activity for the library's screens that wires a custom toolbar, loads ads into a
 * container and can show itself over the lock screen. setupToolbar stores the toolbar and hooks
 * its back arrow to closeScreen, and setToolbarOptions later reads that stored toolbar, so the
 * order matters. loadAdInto marks adRequested and hands AdManager a callback that shows or hides
 * the container depending on the load result.
 */
package lib.common

import ads.AdListener
import ads.AdManager
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

abstract class BaseActivity : AppCompatActivity() {
    private lateinit var toolbar: Toolbar
    /**
     * Only loadAdInto sets this, and nothing here resets it, so it stays true for the activity's
     * lifetime once set.
     */
    var adRequested = false
        private set

    /**
     * Open so subclasses can route exceptions elsewhere; by default the text goes to LibraryLog.
     */
    open fun logException(exception: Exception) {
        val log = "Exception: $exception"
        LibraryLog.INSTANCE.log(log)
    }

    fun loadAdInto(adContainerView: ViewGroup) {
        // Set before the load starts so the callback's adRequested checks already pass when it
        // fires.
        adRequested = true
        AdManager.loadAd(this, adContainerView, AdContainerCallback(adContainerView))
    }

    /**
     * This must run before setToolbarOptions; toolbar is lateinit and throws if it is read
     * unset.
     */
    fun setupToolbar(toolbar: Toolbar) {
        this.toolbar = toolbar
        setSupportActionBar(toolbar)
        val backBtn = toolbar.findViewById<ImageView>(R.id.imageViewBackArrow)
        backBtn.setOnClickListener(ToolbarBackListener())
    }

    private inner class ToolbarBackListener : View.OnClickListener {
        override fun onClick(v: View) {
            closeScreen()
        }
    }

    /**
     * The toolbar back arrow calls this; subclasses override it to change what back does.
     */
    protected open fun closeScreen() {
        finish()
    }

    /**
     * title is a string resource id; icons set to false become GONE rather than INVISIBLE.
     */
    fun setToolbarOptions(title: Int, showBackIcon: Boolean, showActionIcon: Boolean) {
        val titleView = toolbar.findViewById<TextView>(R.id.txtViewTitle)
        val actionIcon = toolbar.findViewById<ImageView>(R.id.imageViewLogo)
        val backButton = toolbar.findViewById<ImageView>(R.id.imageViewBackArrow)
        titleView.setText(title)
        UiUtils.setVisible(actionIcon, showActionIcon)
        UiUtils.setVisible(backButton, showBackIcon)
    }

    protected open fun showOverLockScreen() {
        // From API 27 the activity methods replace the window flags used below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setTurnScreenOn(true)
            setShowWhenLocked(true)
        } else {
            val flags = WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD or WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
            window.addFlags(flags)
        }
    }

    fun hideAds() {
        AdManager.showAd(this, null, false)
    }

    /**
     * The container is only shown or hidden once loadAdInto has set adRequested. A failed load hides
     * it so no empty space is left.
     */
    inner class AdContainerCallback(private val adContainerView: ViewGroup) : AdListener() {
        override fun onAdFailedToLoad() {
            super.onAdFailedToLoad()
            if (adRequested) {
                LibraryLog.INSTANCE.log("Hiding Ad Container: as Ads are Blocked")
                UiUtils.hideView(adContainerView)
            }
        }

        override fun onAdShown() {
            super.onAdShown()
            if (adRequested) {
                LibraryLog.INSTANCE.log("Ad Container Showed")
                UiUtils.showView(adContainerView)
            }
        }
    }
}
