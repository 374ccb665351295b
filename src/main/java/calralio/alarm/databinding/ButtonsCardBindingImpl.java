/*
 * Binds a CardView-rooted layout of two buttons to the IncludeBottomButtonBinding fields.
 * mapBindings fills three slots: the card at 0, buttonNegative at 1 and buttonPositive at 2, and
 * the private constructor casts them in that order. With no variables, the bind cycle only tracks
 * the dirty flag, and setVariable returns false for every id.
 */
package calralio.alarm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import calralio.alarm.R;

public class ButtonsCardBindingImpl extends IncludeBottomButtonBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.buttonNegative, 1);
        viewIds.put(R.id.buttonPositive, 2);
    }

    private final CardView cardRoot;
    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 1.
     */
    private long dirtyFlags = -1L;

    public ButtonsCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, includes, viewIds));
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

    private ButtonsCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // With zero local fields nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, view, 0, (Button) bindings[1], (Button) bindings[2]);
        cardRoot = (CardView) bindings[0];
        cardRoot.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
