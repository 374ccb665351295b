/*
 * Builds a DetailBinding from an inflated view tree. mapBindings collects the views into a 13-slot
 * array, and the private constructor casts the slots into the base fields, wraps slot 1 in a
 * LayoutBinder and registers the binding on the root. Nothing is bound to data, so dirtyFlags only
 * records whether a rebind was requested since executeBindings last ran.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DetailBindingImpl extends DetailBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.note_text, 2);
        viewsWithIds.put(R.id.label_text, 3);
        viewsWithIds.put(R.id.left_image, 4);
        viewsWithIds.put(R.id.center_image, 5);
        viewsWithIds.put(R.id.right_image, 6);
        viewsWithIds.put(R.id.badge_image, 7);
        viewsWithIds.put(R.id.thumbnail_image, 8);
        viewsWithIds.put(R.id.count_text, 9);
        viewsWithIds.put(R.id.secondary_text, 10);
        viewsWithIds.put(R.id.subtitle_text, 11);
        viewsWithIds.put(R.id.caption_text, 12);
    }

    // views
    private final LinearLayout contentLayout;
    private final LayoutBinder includeBinder;

    // it is used to notify that a property is updated
    private long dirtyFlags = -1;

    public DetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
    }

    private DetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the base constructor's parameter order: slot 12 (caption_text) becomes
        // captionText, slot 10 (secondary_text) becomes priceText, slot 3 (label_text) becomes
        // titleText and slot 2 (note_text) becomes ratingText. A local field count of 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            , (TextView) bindings[2]
            );
        final Object includeLayoutRoot = bindings[1];
        // LayoutBinder.bind throws on a null view, so an empty slot 1 leaves includeBinder null
        // instead of failing construction.
        this.includeBinder = includeLayoutRoot != null ? LayoutBinder.bind((View) includeLayoutRoot) : null;
        // initialize
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so hasPendingBindings answers true until
        // executeBindings runs.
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
            // Only clears the flag, under the same lock that hasPendingBindings reads it with.
            dirtyFlags = 0;
        }
    }
}
