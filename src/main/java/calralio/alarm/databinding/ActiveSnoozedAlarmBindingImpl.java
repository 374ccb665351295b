/*
 * Binds the active snoozed alarm layout, which has views but accepts no variables and tracks no
 * observable fields. The public constructor maps the view tree into a six-slot array. The private
 * constructor hands slots 1 to 5 to the base class, keeps slot 0 as the root and ends with
 * invalidateAll(), which marks the binding dirty and asks for a rebind. The later
 * executeBindings() only clears that mark, because there is no expression to evaluate.
 */
package calralio.alarm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import calralio.alarm.R;

public class ActiveSnoozedAlarmBindingImpl extends ActiveSnoozedAlarmBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; for example R.id.buttonCancelSnooze
     * goes to slot 5, which the private constructor casts to Button and passes as the base class's
     * first view.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textViewCurrentTime, 1);
        sViewsWithIds.put(R.id.textViewNumberSnoozeAlarm, 2);
        sViewsWithIds.put(R.id.textViewRemainingSnoozeTime, 3);
        sViewsWithIds.put(R.id.layoutButton, 4);
        sViewsWithIds.put(R.id.buttonCancelSnooze, 5);
    }
    /**
     * Replaced by invalidateAll() before the constructor returns.
     */
    private long mDirtyFlags = -1L;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;

    public ActiveSnoozedAlarmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActiveSnoozedAlarmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, so each cast
        // must match its slot: slot 5 is the button and slot 1 the current time text. A local
        // field count of 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // mDirtyFlags is only read and written inside synchronized(this); a write to a plain long
        // is not guaranteed atomic in Java, so the lock keeps invalidateAll() on another thread
        // and this reset from interleaving.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
