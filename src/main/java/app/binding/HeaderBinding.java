/*
 * Holds a title text, a content LinearLayout and a footer text, which a subclass passes to the
 * constructor in that order; each is assigned once.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class HeaderBinding extends ViewDataBinding {
    public final TextView titleText;
    public final LinearLayout contentLayout;
    public final TextView footerText;


    protected HeaderBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText, LinearLayout contentLayout, TextView footerText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.footerText = footerText;
    }
}
