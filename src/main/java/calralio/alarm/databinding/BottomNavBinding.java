/*
 * Exposes the bottom navigation view and the binding of an included toolbar layout, so callers
 * reach toolbar views through includeToolbar rather than looking them up. The constructor only
 * stores both references after the ViewDataBinding setup.
 */
package calralio.alarm.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

abstract public class BottomNavBinding extends ViewDataBinding {

    public final BottomNavigationView bottomNavigationView;
    public final ToolbarBindingBase includeToolbar;

    protected BottomNavBinding(Object bindingComponent, View view, int localFieldCount, BottomNavigationView bottomNavigationView, ToolbarBindingBase includeToolbar) {
        super(bindingComponent, view, localFieldCount);
        this.bottomNavigationView = bottomNavigationView;
        this.includeToolbar = includeToolbar;
    }
}
