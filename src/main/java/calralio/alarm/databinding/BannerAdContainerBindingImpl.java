/*
 * Binds the banner ad container layout. mapBindings collects two slots: the root ConstraintLayout
 * in slot 0, and the view with id layoutBannerAdContainer in slot 1, which becomes rootLayout in
 * the superclass. No variables or observed fields exist, so the bind cycle only clears and reports
 * the dirty flag.
 */
package calralio.alarm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import calralio.alarm.R;

public class BannerAdContainerBindingImpl extends BannerAdContainerBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.layoutBannerAdContainer, 1);
    }

    private final ConstraintLayout rootLayout2;
    /**
     * A value of -1 means every bit is dirty until the constructor's invalidateAll sets it to 1;
     * executeBindings sets it back to 0.
     */
    private long dirtyFlags = -1L;

    public BannerAdContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, includes, viewIds));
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

    private BannerAdContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (LinearLayout) bindings[1]);
        // The private rootLayout2 keeps the actual root, separate from the inherited rootLayout
        // field that comes from slot 1.
        rootLayout2 = (ConstraintLayout) bindings[0];
        rootLayout2.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
