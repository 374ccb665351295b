/*
 * Binds a LinearLayout-rooted screen that holds an included permission layout and a RecyclerView
 * with id recyclerViewMusic. mapBindings fills three slots: the root at 0, the permission binding
 * at 1 and the RecyclerView at 2. The nested binding is carried along: invalidateAll invalidates
 * it before scheduling a rebind, executeBindings runs its pending work, and hasPendingBindings
 * reports its pending state.
 */
package calralio.alarm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import calralio.alarm.R;

public class RecyclerBindingImpl extends RecyclerBinding {

    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(3);
    private static final SparseIntArray viewIds;

    static {
        // The permission layout include sits under the root and lands in slot 1; its binding is
        // exposed as includePermission.
        includes.setIncludes(
                0,
                new String[]{"include_permission_layout"},
                new int[]{1},
                new int[]{R.layout.include_permission_layout});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.recyclerViewMusic, 2);
    }

    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    public RecyclerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, includes, viewIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Runs the permission binding's pending work in the same pass as this one.
        ViewDataBinding.executeBindingsOn(includePermission);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending child counts as pending for this binding as well.
        if (includePermission.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the bit just above the one local field declared in the constructor call.
            dirtyFlags = 2;
        }
        includePermission.invalidateAll();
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

    private RecyclerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1, (PermissionBindingBase) bindings[1],
                (RecyclerView) bindings[2]);
        // Links the permission binding to this one as its container.
        setContainedBinding(includePermission);
        rootLayout = (LinearLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find the root.
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
