package util

import android.view.View
import lib.common.UiUtils

/**
 * Clears the answer mark (tick or cross) of the math screen.
 */
object AnswerAnimator {

    /** Stops any animation on the view and hides it until the next answer. */
    fun resetAnimation(view: View) {
        view.clearAnimation()
        UiUtils.hideView(view)
    }
}
