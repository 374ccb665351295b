/*
 * Holds the views of a screen with two buttons, two check boxes, a status text, a content
 * LinearLayout and a nested toolbar binding. A subclass passes them to the constructor, which
 * assigns each final field once.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MainBinding extends ViewDataBinding {
    public final Button okButton;
    public final Button cancelButton;
    public final CheckBox enableCheckBox;
    public final CheckBox notifyCheckBox;
    public final ToolbarBinding toolbarBinding;
    public final TextView statusText;
    public final LinearLayout contentLayout;


    /**
     * The parameters put contentLayout before statusText, the reverse of the field order.
     */
    protected MainBinding(Object bindingComponent, View root, int localFieldCount, Button okButton, Button cancelButton, CheckBox enableCheckBox, CheckBox notifyCheckBox, ToolbarBinding toolbarBinding, LinearLayout contentLayout, TextView statusText) {
        super(bindingComponent, root, localFieldCount);
        this.okButton = okButton;
        this.cancelButton = cancelButton;
        this.enableCheckBox = enableCheckBox;
        this.notifyCheckBox = notifyCheckBox;
        this.toolbarBinding = toolbarBinding;
        this.contentLayout = contentLayout;
        this.statusText = statusText;
    }
}
