/*
 * Binds the mission settings layout, which nests toolbar, banner and bottom button layouts and
 * accepts no variables of its own. The constructor maps an eleven-slot array, passes the nested
 * bindings and six views to the base class, registers each nested binding, keeps the outer and
 * body constraint layouts, then calls invalidateAll(). A full refresh fans out: invalidateAll()
 * invalidates each nested binding, executeBindings() runs them in toolbar, banner, bottom button
 * order, and hasPendingBindings() checks them in that same order after its own flags.
 */
package calralio.alarm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import calralio.alarm.R;

public class MissionSettingsBindingImpl extends MissionSettingsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The toolbar and bottom button includes sit in slot 0 and land in slots 2 and 4; the
        // banner include sits in the body at slot 1 and lands in slot 3.
        sIncludes.setIncludes(
            0, new String[] {"include_toolbar", "include_bottom_button"}, new int[] {2, 4}, new int[] { R.layout.include_toolbar, R.layout.include_bottom_button});
        sIncludes.setIncludes(
            1, new String[] {"include_banner_ad_container"}, new int[] {3}, new int[] { R.layout.include_banner_ad_container});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutRoot, 5);
        sViewsWithIds.put(R.id.layoutMathExercise, 6);
        sViewsWithIds.put(R.id.textViewMathProblemValue, 7);
        sViewsWithIds.put(R.id.layoutShakeYourDevice, 8);
        sViewsWithIds.put(R.id.textViewShakeDeviceValue, 9);
        sViewsWithIds.put(R.id.layoutDefaultPattern, 10);
    }
    private long mDirtyFlags = -1L;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout layoutRoot2;
    private final androidx.constraintlayout.widget.ConstraintLayout layoutBody;

    public MissionSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MissionSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 3 equals the number of nested bindings registered below, and
        // invalidateAll() sets 8, the bit just above bits 0 to 2.
        super(bindingComponent, root, 3
            , (calralio.alarm.databinding.BannerAdContainerBinding) bindings[3]
            , (calralio.alarm.databinding.IncludeBottomButtonBinding) bindings[4]
            , (calralio.alarm.databinding.ToolbarBindingBase) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        // Registration makes each nested binding forward its rebind requests to this binding.
        setContainedBinding(this.bannerAdContainer);
        setContainedBinding(this.includeBottomButton);
        setContainedBinding(this.includeToolbar);
        // Stored as layoutRoot2 because the base class already has a public layoutRoot field,
        // which holds the LinearLayout from slot 5 rather than this outer ConstraintLayout.
        this.layoutRoot2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layoutRoot2.setTag(null);
        this.layoutBody = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.layoutBody.setTag(null);
        setRootTag(root);
        // Runs last, because invalidateAll() calls into all three nested bindings.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeToolbar);
        executeBindingsOn(bannerAdContainer);
        executeBindingsOn(includeBottomButton);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Nested checks run outside the lock and return true at the first dirty binding, so a
        // dirty toolbar skips the banner and bottom button checks.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        if (bannerAdContainer.hasPendingBindings()) {
            return true;
        }
        if (includeBottomButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 8;
        }
        // All three nested bindings are invalidated before requestRebind() runs.
        includeToolbar.invalidateAll();
        bannerAdContainer.invalidateAll();
        includeBottomButton.invalidateAll();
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
