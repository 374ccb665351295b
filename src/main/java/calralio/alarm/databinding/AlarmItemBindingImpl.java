/*
 * Binds an inflated alarm row layout to the AlarmItemBinding fields. The public constructor asks
 * ViewDataBinding.mapBindings to collect nine slots, using the id table to place each child view.
 * The private constructor then casts those slots into the superclass fields. No variables are
 * bound, so executeBindings only clears the dirty flag and setVariable rejects every id.
 */
package calralio.alarm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import calralio.alarm.R;

public class AlarmItemBindingImpl extends AlarmItemBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds;

    static {
        // Slot numbers must match the casts in the private constructor. For example, the view with
        // id textViewAlarmName lands in slot 2 and becomes textViewName.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.layoutRoot, 1);
        viewIds.put(R.id.textViewAlarmName, 2);
        viewIds.put(R.id.textViewTime, 3);
        viewIds.put(R.id.textViewAmPm, 4);
        viewIds.put(R.id.textViewDays, 5);
        viewIds.put(R.id.imageViewPattern, 6);
        viewIds.put(R.id.switchCompactEnable, 7);
        viewIds.put(R.id.imageViewThreeDots, 8);
    }

    private final LinearLayout layoutRoot3;
    /**
     * Starts with every bit set; the constructor's invalidateAll then resets it to 1 and schedules
     * a rebind.
     */
    private long dirtyFlags = -1L;

    public AlarmItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, includes, viewIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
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

    private AlarmItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ImageView) bindings[6], (ImageView) bindings[8],
                (LinearLayout) bindings[1], (SwitchCompat) bindings[7],
                (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4],
                (TextView) bindings[5]);
        // Slot 0 is the root layout. Clearing its tag removes the marker mapBindings used to find
        // it, and setRootTag then attaches this binding to the root view.
        layoutRoot3 = (LinearLayout) bindings[0];
        layoutRoot3.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
