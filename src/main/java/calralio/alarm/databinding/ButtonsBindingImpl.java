/*
 * Binds the buttons layout, which nests the banner ad container layout and accepts no variables.
 * The constructor maps a ten-slot array, hands the banner binding and four views to the base
 * class, wraps the row views in slots 2 to 4, then runs invalidateAll(). Each full refresh reaches
 * the banner too: invalidateAll() invalidates it, executeBindings() executes it after clearing
 * this binding's flags, and hasPendingBindings() reports true while either this binding or the
 * banner is dirty.
 */
package calralio.alarm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import calralio.alarm.R;

public class ButtonsBindingImpl extends ButtonsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots in all; the include sits inside slot 0, the root, its binding lands in slot 5
        // and its layout is include_banner_ad_container.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(
            0, new String[] {"include_banner_ad_container"}, new int[] {5}, new int[] { R.layout.include_banner_ad_container});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutRateUs, 6);
        sViewsWithIds.put(R.id.layoutShare, 7);
        sViewsWithIds.put(R.id.buttonUninstallApplication, 8);
        sViewsWithIds.put(R.id.buttonShowLogging, 9);
    }
    private long mDirtyFlags = -1L;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
    private final android.widget.LinearLayout layoutActions;
    private final calralio.alarm.databinding.ViewWrapper includeRowOne;
    private final calralio.alarm.databinding.ViewWrapper includeRowTwo;
    private final calralio.alarm.databinding.ViewWrapper includeRowThree;

    public ButtonsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ButtonsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a local field count of 1, and invalidateAll() sets 2, the bit just above that
        // field's bit 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[8]
            , (calralio.alarm.databinding.BannerAdContainerBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            );
        // Registers the banner as a contained binding, so a rebind it requests is forwarded to
        // this binding instead of being scheduled on its own.
        setContainedBinding(this.bannerAdContainer);
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.layoutActions = (android.widget.LinearLayout) bindings[1];
        this.layoutActions.setTag(null);
        // Each row is wrapped only when its slot is non-null; otherwise the field stays null and
        // any code that reads it must check for that.
        this.includeRowOne = (bindings[2] != null) ? calralio.alarm.databinding.ViewWrapper.bind((android.view.View) bindings[2]) : null;
        this.includeRowTwo = (bindings[3] != null) ? calralio.alarm.databinding.ViewWrapper.bind((android.view.View) bindings[3]) : null;
        this.includeRowThree = (bindings[4] != null) ? calralio.alarm.databinding.ViewWrapper.bind((android.view.View) bindings[4]) : null;
        setRootTag(root);
        // Last, because invalidateAll() dereferences bannerAdContainer.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs after the flags are cleared and outside the synchronized block, so the banner's own
        // binding work does not hold this binding's lock.
        executeBindingsOn(bannerAdContainer);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock; a dirty banner alone makes the result true, for example when
        // this binding's flags are 0 but the banner was just invalidated.
        if (bannerAdContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2;
        }
        // The banner is invalidated before requestRebind() runs.
        bannerAdContainer.invalidateAll();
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
