/*
 * Shows a DialogFragment through the activity's support fragment manager, tagged with the
 * fragment's simple class name.
 */
package lib.common;

import android.app.Activity;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public final class DialogHelper {

    public static final DialogHelper INSTANCE = new DialogHelper();

    private DialogHelper() {
    }

    public final void showDialog(Activity activity, DialogFragment dialogFragment) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogFragment, "dialogFragment");
        // The activity must be a FragmentActivity or this cast throws ClassCastException. Because
        // the tag is the class name, two dialogs of the same class share one tag.
        FragmentManager fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fragmentManager,
                "fragmentActivity.supportFragmentManager");
        dialogFragment.show(fragmentManager, dialogFragment.getClass().getSimpleName());
    }
}
