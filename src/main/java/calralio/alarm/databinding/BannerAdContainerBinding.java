/*
 * Holds the one LinearLayout reference of the banner ad container layout and passes the binding
 * component, root view and local field count up to ViewDataBinding.
 */
package calralio.alarm.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

abstract public class BannerAdContainerBinding extends ViewDataBinding {

    public final LinearLayout rootLayout;

    protected BannerAdContainerBinding(Object bindingComponent, View view, int localFieldCount, LinearLayout rootLayout) {
        super(bindingComponent, view, localFieldCount);
        this.rootLayout = rootLayout;
    }
}
