/*
 * Builds the radio time row binding from an inflated row. mapBindings fills three slots, where
 * slot 0 is the LinearLayout root and the others are the mapped views. The constructor casts the
 * slots into fields, frees the root's tag, attaches the binding to the root and marks it dirty. A
 * rebind only clears the dirty flag because no variables are bound.
 */
package calralio.alarm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import calralio.alarm.R;

public class RadioTimeItemBindingImpl extends RadioTimeItemBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The radio button goes to slot 1 and the time text to slot 2. Slot 0 is left for the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.radioButton, 1);
        sViewsWithIds.put(R.id.textViewTime, 2);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public RadioTimeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are needed: the root plus the two mapped IDs.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, sViewsWithIds));
    }
    private RadioTimeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order happens to match the slot numbers here: bindings[1] becomes radioButton and
        // bindings[2] becomes textViewTime.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The root is kept privately because the base class exposes no root field.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Attaches this binding to the row's root view so the binding can be retrieved from that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // Nothing is copied to the views, so running the bindings only resets the flag
                // under the shared lock.
                this.mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A non-zero value marks a rebind as pending. During construction this replaces the
            // initial -1.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The row declares no variables, so setting any variable fails.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private long mDirtyFlags = -1;
}
