/*
 * Exposes a tab layout and a view pager together with the bindings of an included toolbar and an
 * included bottom-button layout. Reaching those two through their own binding types keeps their
 * views typed. The constructor only stores the four references after the ViewDataBinding setup.
 */
package calralio.alarm.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

abstract public class TabbedBinding extends ViewDataBinding {

    public final IncludeBottomButtonBinding includeBottomButton;
    public final ToolbarBindingBase includeToolbar;
    public final TabLayout tabLayout;
    public final ViewPager viewpager;

    protected TabbedBinding(Object bindingComponent, View view, int localFieldCount, IncludeBottomButtonBinding includeBottomButton, ToolbarBindingBase includeToolbar, TabLayout tabLayout, ViewPager viewpager) {
        super(bindingComponent, view, localFieldCount);
        this.includeBottomButton = includeBottomButton;
        this.includeToolbar = includeToolbar;
        this.tabLayout = tabLayout;
        this.viewpager = viewpager;
    }
}
