/*
 * Wraps a non-null root view; bind is the only way to create one, and it rejects null with a
 * NullPointerException.
 */
package app.binding;

import android.view.View;

public final class LayoutBinder {

    private final View rootView;


    private LayoutBinder(View rootView) {
        this.rootView = rootView;
    }

    public static LayoutBinder bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new LayoutBinder(rootView);
    }
}
