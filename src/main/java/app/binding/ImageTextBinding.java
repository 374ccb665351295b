/*
 * Holds two icons and two text views, plus a protected TitledItem whose title and caption a
 * subclass writes into the text views. The constructor assigns the views once.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import model.TitledItem;

public abstract class ImageTextBinding extends ViewDataBinding {
    /**
     * Not set by the constructor, so it starts null.
     */
    protected TitledItem item;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final TextView titleText;
    public final TextView subtitleText;


    protected ImageTextBinding(Object bindingComponent, View root, int localFieldCount, ImageView leftIcon, ImageView rightIcon, TextView titleText, TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
