/*
 * Holds the negative and positive button references of a two-button layout. It is used as the
 * field type wherever that layout is included, and it passes setup to ViewDataBinding.
 */
package calralio.alarm.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

abstract public class IncludeBottomButtonBinding extends ViewDataBinding {

    public final Button buttonNegative;
    public final Button buttonPositive;

    protected IncludeBottomButtonBinding(Object bindingComponent, View view, int localFieldCount, Button buttonNegative, Button buttonPositive) {
        super(bindingComponent, view, localFieldCount);
        this.buttonNegative = buttonNegative;
        this.buttonPositive = buttonPositive;
    }
}
