/*
 * Builds the prevent-settings binding. It contains one included layout, whose binding is nested
 * inside this one. mapBindings fills nine slots using both the include table and the ID table. The
 * constructor wires the base fields, links the nested binding, and keeps extra views privately.
 * Every dirty check, invalidate and rebind is passed on to the nested banner binding, so the two
 * stay in step.
 */
package calralio.alarm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import calralio.alarm.R;

public class PreventSettingsBindingImpl extends PreventSettingsBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include table is sized to the same nine slots as the bindings array.
        includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        // Declares that the view in slot 0 contains one include, whose binding is stored in slot
        // 4.
        includedLayouts.setIncludes(0, new String[]{"include_banner_ad_container"}, new int[]{4}, new int[]{R.layout.include_banner_ad_container});
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 8 are the two row layouts and their switches. Slots 1 to 3 are filled without
        // IDs from this table.
        sViewsWithIds.put(R.id.layoutPreventAppUninstall, 5);
        sViewsWithIds.put(R.id.switchCompactPreventAppUninstall, 6);
        sViewsWithIds.put(R.id.layoutPreventPowerOff, 7);
        sViewsWithIds.put(R.id.switchCompactPreventPhonePowerOff, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout layoutRoot;
    /**
     * Stays null when slot 2 was empty after mapping.
     */
    @Nullable
    private final ViewWrapper mIncludedView2;
    @NonNull
    private final LinearLayout mboundView1;
    @Nullable
    private final ViewWrapper mIncludedView3;

    public PreventSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, sViewsWithIds));
    }
    private PreventSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes one local field, unlike the include-free layouts, which pass zero. The arguments
        // follow the base order; for example, slot 7 (layoutPreventPowerOff) is third and slot 6
        // (the uninstall switch) is fourth.
        super(bindingComponent, root, 1
            , (calralio.alarm.databinding.BannerAdContainerBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (androidx.appcompat.widget.SwitchCompat) bindings[8]
            );
        // Links the banner binding to this one as its container.
        this.setContainedBinding(this.bannerAdContainer);
        // Slot 0 is the root ConstraintLayout. It is kept here and not in the base class.
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        // Slot 1 is an inner LinearLayout whose tag is cleared the same way as the root's.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Slots 2 and 3 may be empty. When a slot holds a view, that view is passed to
        // ViewWrapper.bind; otherwise the field is null.
        this.mIncludedView2 = bindings[2] != null ? ViewWrapper.bind((android.view.View) bindings[2]) : null;
        this.mIncludedView3 = bindings[3] != null ? ViewWrapper.bind((android.view.View) bindings[3]) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // Clears this binding's own flag before running the nested binding, so the nested
                // binding's work is not gated by this flag.
                this.mDirtyFlags = 0;
        }
        // Runs the banner binding's pending work right away, as part of this binding's pass.
        ViewDataBinding.executeBindingsOn(bannerAdContainer);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the nested binding makes this binding report pending as well, even
        // when its own flag is zero.
        if (bannerAdContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The value 2 leaves bit 0 unset. Because the check only tests for non-zero, this
            // still marks the binding pending.
            this.mDirtyFlags = 2;
        }
        // Invalidates the nested binding before scheduling, so a single rebind covers both
        // bindings.
        bannerAdContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no layout variables, so every ID is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private long mDirtyFlags = -1;
}
