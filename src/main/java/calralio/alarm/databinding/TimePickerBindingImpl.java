/*
 * Builds the time picker binding from an inflated layout. mapBindings fills four slots: the
 * LinearLayout root and three pickers. The constructor casts each slot into a base field, clears
 * the root's tag, attaches the binding to the root and marks it dirty. A rebind only clears the
 * flag because no variables are bound.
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

public class TimePickerBindingImpl extends TimePickerBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The pickers go to slots 1 (hours), 2 (minutes) and 3 (AM/PM). Slot 0 is left for the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.numberPickerHours, 1);
        sViewsWithIds.put(R.id.numberPickerMinutes, 2);
        sViewsWithIds.put(R.id.numberPickerAmPm, 3);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public TimePickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are needed: the root plus the three pickers.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, sViewsWithIds));
    }
    private TimePickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base order puts AM/PM first, so bindings[3] is passed ahead of bindings[1] (hours)
        // and bindings[2] (minutes).
        super(bindingComponent, root, 0
            , (android.widget.NumberPicker) bindings[3]
            , (android.widget.NumberPicker) bindings[1]
            , (android.widget.NumberPicker) bindings[2]
            );
        // The root is kept privately because the base class exposes no root field.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
            // Any non-zero value marks a rebind as pending. During construction this replaces the
            // initial -1.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so setting any of them fails.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private long mDirtyFlags = -1;
}
