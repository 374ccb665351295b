/*
 * Builds a ToolbarBinding whose root view is the Toolbar itself. mapBindings fills a four-slot
 * array: slot 0 becomes toolbar and slots 1 to 3 the icons and title. With no data bound,
 * executeBindings only clears the flag that invalidateAll set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.R;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ToolbarBindingImpl extends ToolbarBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.right_icon, 1);
        viewsWithIds.put(R.id.left_icon, 2);
        viewsWithIds.put(R.id.toolbar_title, 3);
    }

    // it is used to notify that a property is updated
    private long dirtyFlags = -1;

    public ToolbarBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private ToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (left_icon) becomes leftIcon, slot 1 (right_icon) becomes rightIcon, slot 0
        // becomes the toolbar and slot 3 (toolbar_title) becomes titleText.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (Toolbar) bindings[0]
            , (TextView) bindings[3]
            );
        // initialize
        this.toolbar.setTag(null);
        // There is no separate root field: the toolbar's tag is cleared first, and the root is
        // then tagged with this binding.
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so an including binding sees this one as
        // pending until it is executed.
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
