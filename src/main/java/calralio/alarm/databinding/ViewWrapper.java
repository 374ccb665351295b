/*
 * Holds one view reference. bind throws NullPointerException with message rootView on null, and
 * otherwise wraps the view.
 */
package calralio.alarm.databinding;

import android.view.View;

public final class ViewWrapper {

    private final View rootView;

    private ViewWrapper(View rootView) {
        this.rootView = rootView;
    }

    public static ViewWrapper bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        } else {
            return new ViewWrapper(view);
        }
    }
}
