/*
 * Builds the snooze dialog binding, which contains one included layout whose binding is nested
 * inside this one. mapBindings fills four slots from the include and ID tables. The constructor
 * casts them into fields and links the nested binding. invalidateAll, hasPendingBindings and
 * executeBindings each reach into the nested bottom-button binding as well as this one.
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

public class SnoozeDialogBindingImpl extends SnoozeDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include table is sized to the same four slots that mapBindings fills.
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        // The include found inside slot 0 has its binding placed in slot 1.
        includedLayouts.setIncludes(0, new String[]{"include_bottom_button"}, new int[]{1}, new int[]{R.layout.include_bottom_button});
        sViewsWithIds = new SparseIntArray();
        // The title goes to slot 2 and the list to slot 3, after the root in slot 0 and the
        // include in slot 1.
        sViewsWithIds.put(R.id.textViewTitle, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public SnoozeDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are needed: the root, the include, the title and the list.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, sViewsWithIds));
    }
    private SnoozeDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes one local field because the layout holds a nested binding. The arguments come
        // from slots 1, 3 and 2, in that order, to match the base constructor's parameters.
        super(bindingComponent, root, 1
            , (calralio.alarm.databinding.IncludeBottomButtonBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Links the bottom-button binding to this binding as its container.
        this.setContainedBinding(this.bottomButtons);
        // The root LinearLayout from slot 0 is kept privately because the base class has no root
        // field.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // The own flag is cleared first, then the nested binding runs.
                this.mDirtyFlags = 0;
        }
        // Runs the bottom buttons' pending bindings within this pass.
        ViewDataBinding.executeBindingsOn(bottomButtons);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending when only the nested binding is dirty.
        if (bottomButtons.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any non-zero value marks the binding pending. The value 2 leaves bit 0 unset.
            this.mDirtyFlags = 2;
        }
        // Invalidates the nested binding before the single rebind request, so one scheduled pass
        // refreshes both.
        bottomButtons.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private long mDirtyFlags = -1;
}
