/*
 * Binds a radio item layout whose LinearLayout root sits in slot 0, with an optional view in slot
 * 1, the title in slot 2 and the radio button in slot 3. mapBindings fills the four slots and the
 * private constructor casts them. No variables are bound, so the bind cycle only tracks the dirty
 * flag.
 */
package calralio.alarm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;

import calralio.alarm.R;

public class RadioItemBindingImpl extends RadioItemBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.textViewTitle, 2);
        viewIds.put(R.id.radioButton, 3);
    }

    private final TextViewWrapper includeBinding;
    private final LinearLayout layoutRoot;
    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 1; executeBindings
     * clears it to 0.
     */
    private long dirtyFlags = -1L;

    public RadioItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, includes, viewIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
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

    private RadioItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (AppCompatRadioButton) bindings[3], (TextView) bindings[2]);
        // Slot 1 may be empty, so TextViewWrapper.bind, which throws on null, is called only when
        // a view is there.
        includeBinding = bindings[1] != null ? TextViewWrapper.bind((View) bindings[1]) : null;
        layoutRoot = (LinearLayout) bindings[0];
        layoutRoot.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
