/*
 * Wraps a non-null root view; bind is the only way to create one, and it rejects null with a
 * NullPointerException.
 */
package app.binding;

import android.view.View;

public final class ViewBinder {

    private final View rootView;


    private ViewBinder(View rootView) {
        this.rootView = rootView;
    }

    public static ViewBinder bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ViewBinder(rootView);
    }
}
