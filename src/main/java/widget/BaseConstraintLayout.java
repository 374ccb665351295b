package widget;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.NestedScrollingParent3;

public abstract class BaseConstraintLayout extends ConstraintLayout implements NestedScrollingParent3 {
    protected BaseConstraintLayout() {
        super(null, null);
    }

    /**
     * Static, so a single flag is shared by every subclass.
     */
    public static boolean enabled;
}
