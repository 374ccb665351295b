/*
 * Builds the permission prompt binding from an inflated view tree. The public constructor has
 * mapBindings fill a four-slot array. The private constructor casts each slot into the matching
 * base field, frees the root's tag, attaches the binding to the root and marks everything dirty.
 * Since the layout declares no variables and watches no fields, a rebind only resets the dirty
 * flag.
 */
package calralio.alarm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import calralio.alarm.R;

public class PermissionBindingImpl extends PermissionBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These are slot numbers in the bindings array. Slot 0 is left for the root LinearLayout.
        sViewsWithIds.put(R.id.textViewPermissionMsg, 1);
        sViewsWithIds.put(R.id.buttonEnablePermission, 2);
        sViewsWithIds.put(R.id.buttonOpenSetting, 3);
    }

    public PermissionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are needed: the root plus the three mapped IDs.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, sViewsWithIds));
    }
    private PermissionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor order, not slot order. For example,
        // R.id.buttonEnablePermission is mapped to slot 2, and bindings[2] is passed first as
        // buttonEnablePermission, while slot 3 goes second as buttonOpenSetting.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the root's tag once mapping has finished.
        this.layoutRoot.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // The flag is reset under the lock shared with hasPendingBindings and
                // invalidateAll.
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
            // Any non-zero value marks the binding pending. This replaces the initial -1 during
            // construction.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no layout variables, so every ID is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private long mDirtyFlags = -1;
}
