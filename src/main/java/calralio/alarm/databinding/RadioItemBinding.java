/*
 * Holds the radio button and title text view of one radio list item. The constructor stores both
 * after passing the binding component, root view and local field count up to ViewDataBinding.
 */
package calralio.alarm.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;

abstract public class RadioItemBinding extends ViewDataBinding {

    public final AppCompatRadioButton radioButton;
    public final TextView textViewTitle;

    protected RadioItemBinding(Object bindingComponent, View view, int localFieldCount, AppCompatRadioButton radioButton, TextView textViewTitle) {
        super(bindingComponent, view, localFieldCount);
        this.radioButton = radioButton;
        this.textViewTitle = textViewTitle;
    }
}
