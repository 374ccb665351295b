/*
 * Holds four views of a form: a title, a hint, an editable input and an error text. A subclass
 * passes them to the constructor in that order, and each final field is assigned once.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FormBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView hintText;
    public final EditText inputField;
    public final TextView errorText;


    protected FormBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText, TextView hintText, EditText inputField, TextView errorText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.hintText = hintText;
        this.inputField = inputField;
        this.errorText = errorText;
    }
}
