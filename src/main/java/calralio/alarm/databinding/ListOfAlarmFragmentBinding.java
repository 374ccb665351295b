/*
 * Turns the alarm-list fragment's layout into typed fields: mapBindings walks the root once and
 * fills a six-slot array from the id table and the two included layouts, and the private
 * constructor casts those slots into the base class. No variables or observed fields exist, so its
 * only binding work is driving the two child bindings. invalidateAll marks this binding and both
 * children dirty and asks for one rebind. executeBindings clears its own flags and then runs each
 * child, and hasPendingBindings reports work if this binding or either child has any.
 */
package calralio.alarm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import calralio.alarm.R;

public class ListOfAlarmFragmentBinding extends MainBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: root 0, hint 1, list 2, the two includes 3 and 4, and the add button 5.
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        // Both includes sit directly under the root, in this order.
        includedLayouts.setIncludes(0, new String[]{"include_no_alarm_layout", "include_banner_ad_container"}, new int[]{3, 4}, new int[]{R.layout.include_no_alarm_layout, R.layout.include_banner_ad_container});
        // Slots 3 and 4 are absent here because mapBindings fills them with the child binding
        // objects, not views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textViewHint, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.floatingActionButtonAddAlarm, 5);
    }

    public ListOfAlarmFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 must match the IncludedLayouts size, since slot 5 is the highest index read.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, sViewsWithIds));
    }
    private ListOfAlarmFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, one per included binding, so the full-refresh bit is 1 << 2 = 4.
        super(bindingComponent, root, 2
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (calralio.alarm.databinding.BannerAdContainerBinding) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (calralio.alarm.databinding.AppIconItemBindingBase) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Children must be registered before invalidateAll runs below, because it calls into both
        // of them.
        this.setContainedBinding(this.bannerAdContainer);
        this.setContainedBinding(this.includeAppIcon);
        // The root is also layoutRoot.
        this.layoutRoot.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // Clearing before the children run means an invalidation during a child pass
                // leaves this binding pending again.
                this.mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(includeAppIcon);
        ViewDataBinding.executeBindingsOn(bannerAdContainer);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are asked outside the monitor, so this lock is not held while they take their
        // own.
        if (includeAppIcon.hasPendingBindings()) {
            return true;
        }
        if (bannerAdContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any non-zero value keeps hasPendingBindings true until executeBindings resets it to
            // 0.
            this.mDirtyFlags = 4;
        }
        includeAppIcon.invalidateAll();
        bannerAdContainer.invalidateAll();
        // A single request covers both children, because executeBindings runs them.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id is reported as not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private long mDirtyFlags = -1;
}
