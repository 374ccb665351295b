/*
 * Stateless view and dialog helpers for data-binding inflation, dialog sizing and transparency,
 * visibility toggles, toasts, number pickers, guarded activity starts and lookup of the visible
 * pager fragment. Visibility helpers accept null views and do nothing for them. Some take a
 * BaseActivity to reach its support fragment manager.
 */
package lib.common

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.NumberPicker
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.ads.info.InfoDialogFragment

object UiUtils {

    fun setContentViewBinding(activity: BaseActivity, layoutId: Int): ViewDataBinding {
        return DataBindingUtil.setContentView<ViewDataBinding>(activity, layoutId)
    }

    fun inflateBinding(inflater: LayoutInflater, layoutId: Int, parentView: ViewGroup?, attachToParent: Boolean): ViewDataBinding {
        return DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, parentView, attachToParent)
    }

    fun getDrawableById(activityContext: Context, resourceId: Int): Drawable {
        // The single-argument getDrawable applies no theme to the drawable.
        return activityContext.resources.getDrawable(resourceId)
    }

    /**
     * percentage is a fraction of the display width: 0.9 on a 1080-pixel-wide display gives 972
     * pixels, with the height wrapping its content.
     */
    fun setDialogWidthPercent(activityContext: AppCompatActivity, dialog: Dialog?, percentage: Float) {
        val display = activityContext.windowManager.defaultDisplay
        val size = Point()
        display?.getSize(size)
        val newWidth = (percentage * size.x).toInt()
        dialog?.window?.setLayout(newWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun setVisible(view: View?, visible: Boolean) {
        if (view != null) {
            val visibility = if (visible) View.VISIBLE else View.GONE
            view.visibility = visibility
        }
    }

    fun showToast(context: Context, message: Int) {
        val text = context.getString(message)
        showToast(context, text)
    }

    fun showToast(context: Context, message: String) {
        val toast = Toast.makeText(context, message, Toast.LENGTH_SHORT)
        toast.show()
    }

    /**
     * The displayedValues array must hold at least maxValue - minValue + 1 entries or NumberPicker
     * throws.
     */
    fun setupNumberPicker(numberPicker: NumberPicker, minValue: Int, maxValue: Int, displayValue: Array<String>) {
        numberPicker.minValue = minValue
        numberPicker.maxValue = maxValue
        numberPicker.displayedValues = displayValue
    }

    fun startActivitySafely(activityContext: Activity, intent: Intent): Boolean {
        try {
            val packageManager = activityContext.packageManager
            // Only activities matching with the DEFAULT category count; when none match, or
            // anything throws, the method returns false without starting anything.
            val activities = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
            val size = activities.size
            if (size > 0) {
                // NEW_TASK is added to the caller's intent object itself, so the caller sees the
                // changed flags.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                activityContext.startActivity(intent)
                return true
            }
        } catch (e: Exception) {
            LibraryLog.INSTANCE.log("Error while launching page : " + e.message)
        }
        return false
    }

    fun showMessageDialog(activityContext: BaseActivity, message: String) {
        val textToShow = InfoDialogFragment.newInstance(message)
        // The tag is the dialog class's simple name.
        textToShow.show(activityContext.supportFragmentManager, textToShow.javaClass.simpleName)
    }

    /**
     * requestWindowFeature must be called before the dialog's content is set or it is shown,
     * otherwise the platform throws.
     */
    fun makeDialogTransparent(alertDialog: Dialog?) {
        alertDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        alertDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * A FragmentPagerAdapter tags each page "android:switcher:<pager id>:<position>"; the
     * manager's fragment list is in the order pages were added, not in page order.
     */
    fun getCurrentFragment(activityContext: BaseActivity, viewPager: ViewPager): Fragment? {
        val position = viewPager.currentItem
        val manager = activityContext.supportFragmentManager
        val fragments = manager.fragments
        // Returns null when the manager holds no fragments or none carries the tag; for pager id 7
        // at position 1 the tag is "android:switcher:7:1".
        return if (AppUtils.hasItems(fragments)) {
            manager.findFragmentByTag("android:switcher:" + viewPager.id + ":" + position)
        } else null
    }

    fun setSoftInputAlwaysHidden(activityContext: Activity) {
        activityContext.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
    }

    /**
     * Returns whether a view was there to hide; showView below does the same for showing.
     */
    fun hideView(view: View?): Boolean {
        if (view != null) {
            view.visibility = View.GONE
            return true
        }
        return false
    }

    fun showView(view: View?): Boolean {
        if (view != null) {
            view.visibility = View.VISIBLE
            return true
        }
        return false
    }
}
