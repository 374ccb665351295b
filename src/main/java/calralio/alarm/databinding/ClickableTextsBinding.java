/*
 * Declares seven text views that share one click handler, plus the abstract setter that subclasses
 * use to store that handler and schedule a rebind. The handler field is protected so a subclass
 * can read it when it attaches listeners. The constructor only stores the views.
 */
package calralio.alarm.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import listener.ClickListener;

abstract public class ClickableTextsBinding extends ViewDataBinding {

    /**
     * Null until setClickHandler runs; with a null handler the subclass gives the text views no
     * click listener.
     */
    protected ClickListener clickHandler;
    public final TextView textViewOne;
    public final TextView textViewTwo;
    public final TextView textViewThree;
    public final TextView textViewFour;
    public final TextView textViewFive;
    public final TextView textViewSix;
    public final TextView textViewSeven;

    protected ClickableTextsBinding(Object bindingComponent, View view, int localFieldCount, TextView textViewOne, TextView textViewTwo, TextView textViewThree, TextView textViewFour, TextView textViewFive, TextView textViewSix, TextView textViewSeven) {
        super(bindingComponent, view, localFieldCount);
        this.textViewOne = textViewOne;
        this.textViewTwo = textViewTwo;
        this.textViewThree = textViewThree;
        this.textViewFour = textViewFour;
        this.textViewFive = textViewFive;
        this.textViewSix = textViewSix;
        this.textViewSeven = textViewSeven;
    }

    abstract public void setClickHandler(ClickListener clickHandler);
}
