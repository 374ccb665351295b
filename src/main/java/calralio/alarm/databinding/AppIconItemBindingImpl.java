/*
 * Builds the app icon binding from an already inflated view tree and tracks whether a rebind is
 * pending. The public constructor has mapBindings fill a slot array, and the private constructor
 * casts those slots into the base fields. invalidateAll then marks the binding dirty and asks
 * ViewDataBinding to schedule executeBindings. Because the layout binds no variables,
 * executeBindings only clears the flag.
 */
package calralio.alarm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import calralio.alarm.R;

public class AppIconItemBindingImpl extends AppIconItemBindingBase  {

    /**
     * A null value means the layout pulls in no other layouts through include.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageViewAppIcon, 1);
    }

    public AppIconItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 2 covers slot 0 (the root) and slot 1 (the image), the highest index in
        // sViewsWithIds plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, sViewsWithIds));
    }
    private AppIconItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local fields because no observable values are watched. The arguments follow
        // the base constructor's order, and each one is cast to the type of its slot.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the root's tag once mapping has finished.
        this.layoutRoot.setTag(null);
        // Records this binding on the root view so the binding can later be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // No values need to be copied to views, so running the bindings only marks them
                // clean. It uses the same lock as hasPendingBindings and invalidateAll.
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
            // Any non-zero flag means a rebind is pending. The field starts at -1, and this call
            // from the constructor replaces that with 1.
            this.mDirtyFlags = 1;
        }
        // Called outside the lock, so scheduling never happens while the flag is held.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout has no variables, so every variableId is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private long mDirtyFlags = -1;
}
