/*
 * Builds a TextPairBinding from an inflated tree. mapBindings fills a four-slot array: slots 3 and
 * 2 become the two texts, slot 1 is wrapped in a LayoutBinder and slot 0 is the root layout. With
 * no data bound, the dirty flag only marks that a rebind is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TextPairBindingImpl extends TextPairBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.second_text, 2);
        viewsWithIds.put(R.id.first_text, 3);
    }

    // views
    private final LinearLayout contentLayout;
    private final LayoutBinder layoutBinder;

    // it is used to notify that a property is updated
    private long dirtyFlags = -1;

    public TextPairBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private TextPairBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (first_text) becomes firstText and slot 2 (second_text) becomes secondText.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        final Object layoutRoot = bindings[1];
        // LayoutBinder.bind throws on null, so an empty slot 1 leaves layoutBinder null.
        this.layoutBinder = layoutRoot != null ? LayoutBinder.bind((View) layoutRoot) : null;
        // initialize
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind; executeBindings resets it to 0 and writes
        // nothing.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flag reads nonzero from construction until executeBindings has run.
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
