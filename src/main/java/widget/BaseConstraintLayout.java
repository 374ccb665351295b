/*
 * Abstract ConstraintLayout that declares NestedScrollingParent3 and leaves the nested scrolling
 * methods to subclasses. enabled is one static flag shared by every instance.
 */
package widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.NestedScrollingParent3;

public abstract class BaseConstraintLayout extends ConstraintLayout implements NestedScrollingParent3 {
    protected BaseConstraintLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public static boolean enabled;
}
