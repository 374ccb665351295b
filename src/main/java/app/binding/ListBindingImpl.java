/*
 * Builds a ListBinding whose layout includes a toolbar and two banner containers. mapBindings
 * binds the three included layouts into slots 1 to 3 and puts the RecyclerView into slot 4, and
 * the constructor registers each nested binding as contained. invalidateAll, hasPendingBindings
 * and executeBindings each handle this binding first and then forward to the three nested ones.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import app.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import calralio.alarm.databinding.BannerAdContainerBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ListBindingImpl extends ListBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    static {
        includes = new ViewDataBinding.IncludedLayouts(5);
        // The includes sit inside the view at slot 0 and go to slots 1, 2 and 3 in that order, so
        // slot 1 holds the toolbar binding and slots 2 and 3 hold the banner bindings.
        includes.setIncludes(0
            , new String[] {"lib_layout_toolbar", "lib_layout_banner_ad_container", "lib_layout_banner_ad_container"}
            , new int[] {1, 2, 3}
            , new int[] {R.layout.lib_layout_toolbar, R.layout.lib_layout_banner_ad_container, R.layout.lib_layout_banner_ad_container});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.recycler_view, 4);
    }

    // views
    private final LinearLayout contentLayout;

    // it is used to notify that a property is updated
    private long dirtyFlags = -1;

    public ListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private ListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes firstItem and slot 2 becomes secondItem, the reverse of their include
        // order; slot 1 is the toolbar and slot 4 the list.
        super(bindingComponent, root, 3
            , (BannerAdContainerBinding) bindings[3]
            , (BannerAdContainerBinding) bindings[2]
            , (ToolbarBinding) bindings[1]
            , (RecyclerView) bindings[4]
            );
        // initialize
        setContainedBinding(firstItem);
        setContainedBinding(secondItem);
        setContainedBinding(toolbar);
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any nested binding counts as pending here, even when this binding's own
        // flag is 0.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (secondItem.hasPendingBindings()) {
            return true;
        }
        if (firstItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 8;
        }
        // Marks each nested binding dirty as well before this binding's rebind is requested.
        toolbar.invalidateAll();
        secondItem.invalidateAll();
        firstItem.invalidateAll();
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

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(toolbar);
        ViewDataBinding.executeBindingsOn(secondItem);
        ViewDataBinding.executeBindingsOn(firstItem);
    }
}
