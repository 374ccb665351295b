/*
 * Holds a toolbar binding, two bindings of the same banner container type and a RecyclerView, each
 * passed once by a subclass. The three nested bindings belong to layouts included in the list
 * layout.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import calralio.alarm.databinding.BannerAdContainerBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding extends ViewDataBinding {
    public final BannerAdContainerBinding firstItem;
    public final BannerAdContainerBinding secondItem;
    public final ToolbarBinding toolbar;
    public final RecyclerView list;


    protected ListBinding(Object bindingComponent, View root, int localFieldCount, BannerAdContainerBinding firstItem, BannerAdContainerBinding secondItem, ToolbarBinding toolbar, RecyclerView list) {
        super(bindingComponent, root, localFieldCount);
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.toolbar = toolbar;
        this.list = list;
    }
}
