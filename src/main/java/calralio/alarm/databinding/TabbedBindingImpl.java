/*
 * Binds a tabbed screen: a LinearLayout root with included toolbar and bottom-button layouts, a
 * tab layout, a view pager and a bottom LinearLayout. mapBindings fills seven slots, with the
 * includes landing in 3 and 4 and the id-mapped views in 5 and 6. Both included bindings follow
 * this one: invalidateAll, executeBindings and hasPendingBindings forward to each.
 */
package calralio.alarm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import calralio.alarm.R;

public class TabbedBindingImpl extends TabbedBinding {

    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(7);
    private static final SparseIntArray viewIds;

    static {
        // Both includes sit under the root in slot 0; their bindings go to slot 3 (toolbar) and
        // slot 4 (bottom buttons).
        includes.setIncludes(
                0,
                new String[]{"include_toolbar", "include_bottom_button"},
                new int[]{3, 4},
                new int[]{R.layout.include_toolbar, R.layout.include_bottom_button});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tabLayout, 5);
        viewIds.put(R.id.viewpager, 6);
    }

    private final LinearLayout rootLayout;
    private final LinearLayout layoutBottom;
    private final ViewWrapper includeBannerContainer;
    private long dirtyFlags = -1L;

    public TabbedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, includes, viewIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(includeToolbar);
        ViewDataBinding.executeBindingsOn(includeBottomButton);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        if (includeBottomButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is the bit just above the two local-field bits declared in the constructor call.
            dirtyFlags = 4;
        }
        // Children are invalidated before requestRebind, so the next pass also rebinds them
        // through executeBindingsOn.
        includeToolbar.invalidateAll();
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

    private TabbedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 2, (IncludeBottomButtonBinding) bindings[4],
                (ToolbarBindingBase) bindings[3], (TabLayout) bindings[5], (ViewPager) bindings[6]);
        // Links both included bindings to this one as their container.
        setContainedBinding(includeBottomButton);
        setContainedBinding(includeToolbar);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        layoutBottom = (LinearLayout) bindings[1];
        layoutBottom.setTag(null);
        // Slot 2 may be empty, and ViewWrapper.bind throws on null, so it is called only when a
        // view is there.
        includeBannerContainer = bindings[2] != null ? ViewWrapper.bind((View) bindings[2])
                : null;
        setRootTag(view);
        invalidateAll();
    }
}
