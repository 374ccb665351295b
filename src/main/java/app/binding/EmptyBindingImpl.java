/*
 * Binds a layout whose only mapped view is its root LinearLayout. mapBindings fills a one-slot
 * array, and the constructor clears the root's tag, registers the binding on the root and requests
 * a first rebind. With no variables or fields, executeBindings just clears the flag that
 * invalidateAll set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class EmptyBindingImpl extends EmptyBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Null because no view is looked up by ID; the root alone fills slot 0.
     */
    private static final SparseIntArray viewsWithIds = null;

    // views
    private final LinearLayout rootLayout;

    // it is used to notify that a property is updated
    private long dirtyFlags = -1;

    public EmptyBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }

    private EmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // initialize
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flag starts at -1 and invalidateAll sets it to 1, so it reads 0 only after
            // executeBindings.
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
