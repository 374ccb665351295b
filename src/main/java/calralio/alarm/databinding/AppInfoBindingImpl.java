/*
 * Binds the app info layout, which has three views with ids and accepts no variables. mapBindings
 * fills a four-slot array through sViewsWithIds, with slot 0 holding the root, and slots 1 to 3 go
 * to the base class in order. invalidateAll() ends construction by setting one dirty bit and
 * requesting a rebind, and executeBindings() then just clears that bit.
 */
package calralio.alarm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import calralio.alarm.R;

public class AppInfoBindingImpl extends AppInfoBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageViewAppIcon, 1);
        sViewsWithIds.put(R.id.textViewAppName, 2);
        sViewsWithIds.put(R.id.textViewApplicationVersion, 3);
    }
    /**
     * Every bit is set until invalidateAll() at the end of the constructor.
     */
    private long mDirtyFlags = -1L;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;

    public AppInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 4 is the slot count, the root plus the three ids in sViewsWithIds; an id mapped to
        // slot 4 or higher would fall outside the array mapBindings creates.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AppInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Slot 0 is the root view, so its tag is cleared first and setRootTag(root) then stores
        // this binding on it; doing the two in the other order would erase the binding tag.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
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
}
