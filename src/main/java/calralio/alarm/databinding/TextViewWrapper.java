/*
 * Wraps a view as a TextView. bind throws NullPointerException with message rootView when given
 * null, and otherwise casts and stores the view.
 */
package calralio.alarm.databinding;

import android.view.View;
import android.widget.TextView;

public final class TextViewWrapper {

    private final TextView textView;

    private TextViewWrapper(TextView textView) {
        this.textView = textView;
    }

    public static TextViewWrapper bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        } else {
            return new TextViewWrapper((TextView) view);
        }
    }
}
