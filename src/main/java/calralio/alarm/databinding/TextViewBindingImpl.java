/*
 * Binds a layout that consists of one TextView. mapBindings returns a single slot, the root, which
 * becomes the textView field. With no id table, includes or variables, the bind cycle only sets
 * and clears the dirty flag.
 */
package calralio.alarm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class TextViewBindingImpl extends TextViewBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = null;

    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 1; executeBindings
     * resets it to 0.
     */
    private long dirtyFlags = -1L;

    public TextViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, includes, viewIds));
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

    private TextViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (TextView) bindings[0]);
        // The root view is also the text view, so clearing its tag and then calling setRootTag
        // tags it with this binding.
        this.textView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
