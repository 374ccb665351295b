/*
 * Binds the shake mission layout, which has five views with ids and accepts no variables.
 * mapBindings fills six slots, slot 0 with the root and 1 to 5 through sViewsWithIds, and the
 * private constructor passes slots 5, 1, 4, 2, 3 in the base class's parameter order.
 * invalidateAll() ends construction by setting the single dirty bit, and executeBindings() clears
 * it without touching any view.
 */
package calralio.alarm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import calralio.alarm.R;

public class SolveShakePatternBindingImpl extends SolveShakePatternBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageViewAppIcon, 1);
        sViewsWithIds.put(R.id.layoutCenter, 2);
        sViewsWithIds.put(R.id.textViewNumTimeToShake, 3);
        sViewsWithIds.put(R.id.layoutButton, 4);
        sViewsWithIds.put(R.id.buttonExitPreview, 5);
    }
    /**
     * Every bit is set until invalidateAll() runs at the end of the constructor.
     */
    private long mDirtyFlags = -1L;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;

    public SolveShakePatternBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SolveShakePatternBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
                // 1 is bit 0, the only flag a binding with no local fields uses;
                // hasPendingBindings() treats any nonzero value, including the initial -1, as
                // pending.
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every variable id, because this binding accepts none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never reports a change, so no field notification can schedule a rebind.
        return false;
    }
}
