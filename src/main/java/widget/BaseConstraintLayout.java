package widget;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.t0_2;

public abstract class BaseConstraintLayout extends ConstraintLayout implements t0_2 {
    protected BaseConstraintLayout() {
        super(null, null);
    }

    /**
     * Static, so a single flag is shared by every subclass.
     */
    public static boolean enabled;
}
