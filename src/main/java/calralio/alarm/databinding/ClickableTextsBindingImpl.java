/*
 * Attaches one click handler to all seven text views of a layout. setClickHandler, or setVariable
 * with id 1, stores the handler, marks dirty bit 0 and schedules a rebind. executeBindings then
 * snapshots and clears the flags, wraps the handler in a reused ClickListenerImpl, and sets the
 * same listener, or null, on every text view. invalidateAll marks bit 1, so the first bind after
 * construction also installs listeners.
 */
package calralio.alarm.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.util.SparseIntArray;

import androidx.databinding.ViewDataBinding;

import listener.ClickListener;

public class ClickableTextsBindingImpl extends ClickableTextsBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = null;

    private final ViewWrapper includeBinding;
    private final LinearLayout layoutRoot;
    /**
     * Created on the first bind with a non-null handler and reused afterwards; later handlers just
     * replace its target.
     */
    private ClickListenerImpl clickListenerImpl;
    private long dirtyFlags = -1L;

    public ClickableTextsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, includes, viewIds));
    }

    @Override
    public void setClickHandler(ClickListener clickHandler) {
        this.clickHandler = clickHandler;
        synchronized (this) {
            // OR keeps a pending full-rebind bit 1 set, so a handler change never cancels it.
            dirtyFlags |= 1;
        }
        // Property id 1 matches the variable id that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock lets a setter that runs during binding set a fresh
        // bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ClickListener clickHandler = this.clickHandler;
        ClickListenerImpl clickListenerAndroidViewViewOnClickListener = null;
        // Bit 0: click handler changed, bit 1: full rebind requested.
        if ((dirtyFlags & 3) != 0) {
            if (clickHandler == null) {
                clickListenerAndroidViewViewOnClickListener = null;
            } else {
                if (clickListenerImpl == null) {
                    clickListenerImpl = new ClickListenerImpl();
                }
                clickListenerAndroidViewViewOnClickListener = clickListenerImpl.setListener(clickHandler);
            }
        }
        // Example: right after construction dirtyFlags is 2, so 2 & 3 is 2 and all seven views
        // receive the listener, or null if no handler has been set yet.
        if ((dirtyFlags & 3) != 0) {
            this.textViewOne.setOnClickListener(clickListenerAndroidViewViewOnClickListener);
            this.textViewTwo.setOnClickListener(clickListenerAndroidViewViewOnClickListener);
            this.textViewThree.setOnClickListener(clickListenerAndroidViewViewOnClickListener);
            this.textViewFour.setOnClickListener(clickListenerAndroidViewViewOnClickListener);
            this.textViewFive.setOnClickListener(clickListenerAndroidViewViewOnClickListener);
            this.textViewSix.setOnClickListener(clickListenerAndroidViewViewOnClickListener);
            this.textViewSeven.setOnClickListener(clickListenerAndroidViewViewOnClickListener);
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
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 1) {
            setClickHandler((ClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private ClickableTextsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots do not follow the field order: textViewOne comes from slot 6, textViewTwo from 2,
        // textViewThree from 7, textViewFour from 1, textViewFive from 5, textViewSix from 3 and
        // textViewSeven from 4.
        super(bindingComponent, view, 0, (TextView) bindings[6],
                (TextView) bindings[2], (TextView) bindings[7], (TextView) bindings[1],
                (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[4]);
        // Slot 8 may be empty, and the check avoids calling ViewWrapper.bind, which throws on
        // null.
        includeBinding = bindings[8] != null ? ViewWrapper.bind((View) bindings[8]) : null;
        layoutRoot = (LinearLayout) bindings[0];
        layoutRoot.setTag(null);
        this.textViewOne.setTag(null);
        this.textViewTwo.setTag(null);
        this.textViewThree.setTag(null);
        this.textViewFour.setTag(null);
        this.textViewFive.setTag(null);
        this.textViewSix.setTag(null);
        this.textViewSeven.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public static class ClickListenerImpl implements View.OnClickListener {
        private ClickListener listener;

        public ClickListenerImpl setListener(ClickListener listener) {
            this.listener = listener;
            // Returning null for a null listener lets the caller clear the views' click listeners
            // instead of installing a wrapper with no target.
            return listener == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Forwards each click, with the clicked view, to the current handler.
            listener.onClick(view);
        }
    }
}
