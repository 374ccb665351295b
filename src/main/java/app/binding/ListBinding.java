package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the list, the nested toolbar binding and two item bindings included from the same layout.
 */
public abstract class ListBinding extends ViewDataBinding {
    public final ItemBinding firstItem;
    public final ItemBinding secondItem;
    public final ToolbarBinding toolbar;
    public final RecyclerView list;


    /**
     * The toolbar binding comes third in the arguments, although it is declared after the item
     * fields.
     */
    protected ListBinding(Object bindingComponent, View root, int localFieldCount, ItemBinding firstItem, ItemBinding secondItem, ToolbarBinding toolbar, RecyclerView list) {
        super(bindingComponent, root, localFieldCount);
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.toolbar = toolbar;
        this.list = list;
    }
}
