/*
 * Exposes a RecyclerView together with the binding of an included permission layout, so callers
 * reach both through one object. The constructor only stores them.
 */
package calralio.alarm.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

abstract public class RecyclerBinding extends ViewDataBinding {

    public final PermissionBindingBase includePermission;
    public final RecyclerView recyclerView;

    protected RecyclerBinding(Object bindingComponent, View view, int localFieldCount, PermissionBindingBase includePermission, RecyclerView recyclerView) {
        super(bindingComponent, view, localFieldCount);
        this.includePermission = includePermission;
        this.recyclerView = recyclerView;
    }
}
