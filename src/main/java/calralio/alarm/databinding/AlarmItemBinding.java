/*
 * Declares the view references for one alarm row: two images, a root layout, an enable switch, and
 * four text views for the name, time, AM/PM marker and days. The constructor stores the views that
 * a concrete subclass resolves from the inflated layout. It passes the binding component, root
 * view and local field count up to ViewDataBinding.
 */
package calralio.alarm.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

abstract public class AlarmItemBinding extends ViewDataBinding {

    public final ImageView imageViewLeft;
    public final ImageView imageViewRight;
    public final LinearLayout layoutRoot;
    public final SwitchCompat switchEnable;
    public final TextView textViewName;
    public final TextView textViewTime;
    public final TextView textViewAmPm;
    public final TextView textViewDays;

    /**
     * Each view argument is stored as given, and nothing here checks for null.
     */
    protected AlarmItemBinding(Object bindingComponent, View view, int localFieldCount, ImageView imageViewLeft, ImageView imageViewRight, LinearLayout layoutRoot, SwitchCompat switchEnable, TextView textViewName, TextView textViewTime, TextView textViewAmPm, TextView textViewDays) {
        super(bindingComponent, view, localFieldCount);
        this.imageViewLeft = imageViewLeft;
        this.imageViewRight = imageViewRight;
        this.layoutRoot = layoutRoot;
        this.switchEnable = switchEnable;
        this.textViewName = textViewName;
        this.textViewTime = textViewTime;
        this.textViewAmPm = textViewAmPm;
        this.textViewDays = textViewDays;
    }
}
