/*
 * Builds the snooze and dismiss binding from an inflated layout. mapBindings fills eight slots,
 * with the root in slot 0 and the seven mapped views after it. The constructor casts each slot
 * into the matching base field, frees the root's tag and attaches the binding. Because no
 * variables exist, invalidateAll and executeBindings only set and clear the dirty flag.
 */
package calralio.alarm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import calralio.alarm.R;

public class SnoozeDismissBindingImpl extends SnoozeDismissBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The slot numbers follow the order of the table. Slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutTimeAndButton, 1);
        sViewsWithIds.put(R.id.textViewTime, 2);
        sViewsWithIds.put(R.id.textViewAmPm, 3);
        sViewsWithIds.put(R.id.buttonSnooze, 4);
        sViewsWithIds.put(R.id.buttonDismiss, 5);
        sViewsWithIds.put(R.id.layoutButton, 6);
        sViewsWithIds.put(R.id.buttonExitPreview, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public SnoozeDismissBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots are needed: seven mapped views plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, sViewsWithIds));
    }
    private SnoozeDismissBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is set by the base constructor. For example, buttonDismiss is mapped to slot 5
        // and passed first, buttonExitPreview (slot 7) second, and buttonSnooze (slot 4) third.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 is the root ConstraintLayout. It is kept privately and its tag is cleared after
        // mapping.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // Running the bindings has nothing to write, so it only resets the flag under the
                // lock.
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
        // This layout has no variables, so every ID is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private long mDirtyFlags = -1;
}
