/*
 * Builds an ImageTextBinding whose executeBindings copies the item's title and caption into
 * titleText and subtitleText. mapBindings fills a six-slot array: the two text views come from
 * slots 1 and 2, which are not in the ID map, and slot 3 is wrapped in a LayoutBinder.
 * invalidateAll sets the flag and requests a rebind, and executeBindings takes and clears the
 * flags before writing.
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
import model.TitledItem;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ImageTextBindingImpl extends ImageTextBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.item_start_icon, 4);
        viewsWithIds.put(R.id.item_end_icon, 5);
    }

    // views
    private final LinearLayout contentLayout;
    private final LayoutBinder includeBinder;

    // it is used to notify that a property is updated
    private long dirtyFlags = -1;

    public ImageTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    private ImageTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 (item_start_icon) becomes leftIcon, slot 5 (item_end_icon) becomes rightIcon,
        // slot 2 becomes titleText and slot 1 becomes subtitleText.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // initialize
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        final Object includeLayoutRoot = bindings[3];
        this.includeBinder = includeLayoutRoot != null ? LayoutBinder.bind((View) includeLayoutRoot) : null;
        // Slots 1 and 2 are not in the ID map, so these two text views are located through their
        // tags, which are cleared here once the views are held.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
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
                dirtyFlags = 2;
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
        // Copies and clears the flags under the lock, so a rebind requested while views are being
        // written sets new bits for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TitledItem item = this.item;
        java.lang.String itemTitle = null;
        java.lang.String itemCaption = null;

        // After invalidateAll the flags are 2, and 2 & 3 = 2, so the item is read; with a null
        // item both strings stay null.
        if ((dirtyFlags & 3) != 0) {

                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.caption
                    itemCaption = item.getCaption();
                }
        }
        if ((dirtyFlags & 3) != 0) {
            // A null string is passed to setText as well, which leaves the text view empty.
            TextViewBindingAdapter.setText(this.titleText, itemTitle);
            TextViewBindingAdapter.setText(this.subtitleText, itemCaption);
        }
    }

}
