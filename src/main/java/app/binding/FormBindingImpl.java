/*
 * Builds a FormBinding from an inflated tree. mapBindings fills a six-slot array, and the private
 * constructor casts the slots into the base fields, wraps slot 1 in a LayoutBinder and tags the
 * root. No data is bound, so the dirty flag only tracks whether a rebind is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FormBindingImpl extends FormBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.note_text, 2);
        viewsWithIds.put(R.id.input_field, 3);
        viewsWithIds.put(R.id.confirm_button, 4);
        viewsWithIds.put(R.id.secondary_text, 5);
    }

    // views
    private final LinearLayout contentLayout;
    private final LayoutBinder viewBinder;

    // it is used to notify that a property is updated
    private long dirtyFlags = -1;

    public FormBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 and 1, plus the four IDs mapped to slots 2 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    private FormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 (confirm_button) becomes titleText, slot 5 (secondary_text) becomes hintText,
        // slot 3 (input_field) becomes inputField and slot 2 (note_text) becomes errorText,
        // following the parameter order.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (EditText) bindings[3]
            , (TextView) bindings[2]
            );
        final Object viewLayoutRoot = bindings[1];
        // LayoutBinder.bind throws on null, so an empty slot 1 leaves viewBinder null rather than
        // aborting construction.
        this.viewBinder = viewLayoutRoot != null ? LayoutBinder.bind((View) viewLayoutRoot) : null;
        // initialize
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind; hasPendingBindings stays true until
        // executeBindings clears it.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
