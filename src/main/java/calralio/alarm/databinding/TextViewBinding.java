/*
 * Holds the single TextView of a layout whose root is that text view, and passes setup to
 * ViewDataBinding.
 */
package calralio.alarm.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

abstract public class TextViewBinding extends ViewDataBinding {

    public final TextView textView;

    protected TextViewBinding(Object bindingComponent, View view, int localFieldCount, TextView textView) {
        super(bindingComponent, view, localFieldCount);
        this.textView = textView;
    }
}
