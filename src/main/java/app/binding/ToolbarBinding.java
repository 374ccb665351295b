/*
 * Holds a toolbar with its two icons and title text, so a layout that includes it can reach them
 * through one nested binding. The constructor assigns each final field once.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding extends ViewDataBinding {
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final Toolbar toolbar;
    public final TextView titleText;


    protected ToolbarBinding(Object bindingComponent, View root, int localFieldCount, ImageView leftIcon, ImageView rightIcon, Toolbar toolbar, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }
}
