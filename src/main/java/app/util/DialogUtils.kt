package app.util

import android.app.Dialog
import androidx.appcompat.app.AppCompatActivity
import lib.common.UiUtils

object DialogUtils {

    /**
     * A dialog fragment's window only exists once it is shown, so its width is set from onResume,
     * through UiUtils which skips a missing dialog or window instead of throwing. The dialog takes
     * nine tenths of the screen width.
     */
    fun setDialogWidth(activityContext: AppCompatActivity, dialog: Dialog?) {
        UiUtils.setDialogWidthPercent(activityContext, dialog, 0.9f)
    }
}
