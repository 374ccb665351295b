/*
 * Builds a HeaderBinding from an inflated tree. mapBindings fills a five-slot array, the base
 * fields take slots 2 to 4, slot 1 is wrapped in a ViewBinder and slot 0 is the root layout. No
 * data is bound, so executeBindings only clears the dirty flag set by invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class HeaderBindingImpl extends HeaderBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.label_text, 2);
        viewsWithIds.put(R.id.header_container, 3);
        viewsWithIds.put(R.id.titleText, 4);
    }

    // views
    private final LinearLayout contentLayout2;
    private final ViewBinder viewBinder;

    // it is used to notify that a property is updated
    private long dirtyFlags = -1;

    public HeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private HeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 (the titleText ID) becomes titleText, slot 3 (header_container) becomes
        // contentLayout and slot 2 (label_text) becomes footerText.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[2]
            );
        final Object viewRoot = bindings[1];
        // ViewBinder.bind throws on null, so an empty slot 1 leaves viewBinder null.
        this.viewBinder = viewRoot != null ? ViewBinder.bind((View) viewRoot) : null;
        // initialize
        this.contentLayout2 = (LinearLayout) bindings[0];
        // contentLayout2 holds the root from slot 0; the inherited contentLayout is a different
        // view, from slot 3.
        this.contentLayout2.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so a binding is pending right after
        // construction.
        invalidateAll();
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

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
