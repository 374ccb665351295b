/*
 * Holds a title text, a content LinearLayout and a footer text, the same shape as HeaderBinding; a
 * subclass passes them once, in that order.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SummaryBinding extends ViewDataBinding {
    public final TextView titleText;
    public final LinearLayout contentLayout;
    public final TextView footerText;


    protected SummaryBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText, LinearLayout contentLayout, TextView footerText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.footerText = footerText;
    }
}
