/*
 * Binds a layout with a ConstraintLayout root that holds an included toolbar and a bottom
 * navigation view. mapBindings fills three slots: the root at 0, the toolbar include's binding at
 * 1 and the navigation view at 2. Rebinding cascades: invalidateAll and executeBindings forward to
 * includeToolbar, and hasPendingBindings reports pending work from either binding.
 */
package calralio.alarm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import calralio.alarm.R;

public class BottomNavBindingImpl extends BottomNavBinding {

    /**
     * The include data for slot 0 says that the include_toolbar layout inside the root goes into
     * slot 1 as a nested binding.
     */
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(3);
    private static final SparseIntArray viewIds;

    static {
        includes.setIncludes(
                0,
                new String[]{"include_toolbar"},
                new int[]{1},
                new int[]{R.layout.include_toolbar});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.bottomNavigationView, 2);
    }

    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    public BottomNavBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, includes, viewIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Runs the toolbar binding's pending work in the same pass as this one.
        ViewDataBinding.executeBindingsOn(includeToolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the bit just above the single local field passed in the constructor call.
            dirtyFlags = 2;
        }
        includeToolbar.invalidateAll();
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

    private BottomNavBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1, (BottomNavigationView) bindings[2],
                (ToolbarBindingBase) bindings[1]);
        // Links the toolbar binding to this one as its container.
        setContainedBinding(includeToolbar);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
