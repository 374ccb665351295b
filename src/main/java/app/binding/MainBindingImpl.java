/*
 * Builds a MainBinding whose layout includes a toolbar. mapBindings fills an eleven-slot array:
 * the included toolbar binding goes to slot 4, the mapped views to slots 5 to 10, two LayoutBinder
 * roots to slots 2 and 3, and two LinearLayouts to slots 0 and 1. The toolbar is registered as a
 * contained binding, and invalidateAll, hasPendingBindings and executeBindings each forward to it
 * after handling this binding's own flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MainBindingImpl extends MainBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    static {
        includes = new ViewDataBinding.IncludedLayouts(11);
        // The toolbar layout is included inside the view at slot 0 and bound into slot 4.
        includes.setIncludes(0
            , new String[] {"lib_layout_toolbar"}
            , new int[] {4}
            , new int[] {R.layout.lib_layout_toolbar});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.status_text, 5);
        viewsWithIds.put(R.id.content_container, 6);
        viewsWithIds.put(R.id.enable_check, 7);
        viewsWithIds.put(R.id.cancel_button, 8);
        viewsWithIds.put(R.id.notify_check, 9);
        viewsWithIds.put(R.id.confirm_button, 10);
    }

    // views
    private final LinearLayout headerLayout;
    private final LinearLayout footerLayout;
    private final LayoutBinder leftBinder;
    private final LayoutBinder rightBinder;

    // it is used to notify that a property is updated
    private long dirtyFlags = -1;

    public MainBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }

    private MainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 10 (confirm_button) becomes okButton, slot 8 cancelButton, slot 7 enableCheckBox,
        // slot 9 notifyCheckBox, slot 4 the toolbar, slot 6 contentLayout and slot 5 statusText.
        super(bindingComponent, root, 1
            , (Button) bindings[10]
            , (Button) bindings[8]
            , (CheckBox) bindings[7]
            , (CheckBox) bindings[9]
            , (ToolbarBinding) bindings[4]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[5]
            );
        // initialize
        setContainedBinding(toolbarBinding);
        final Object leftLayoutRoot = bindings[2];
        // LayoutBinder.bind throws on null, so an empty slot 2 or 3 leaves the matching binder
        // null.
        this.leftBinder = leftLayoutRoot != null ? LayoutBinder.bind((View) leftLayoutRoot) : null;
        final Object rightLayoutRoot = bindings[3];
        this.rightBinder = rightLayoutRoot != null ? LayoutBinder.bind((View) rightLayoutRoot) : null;
        this.headerLayout = (LinearLayout) bindings[0];
        // Clears the tags of both plain layouts at slots 0 and 1 once mapping is done.
        this.headerLayout.setTag(null);
        this.footerLayout = (LinearLayout) bindings[1];
        this.footerLayout.setTag(null);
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
        // A pending toolbar counts as pending here even when this binding's own flag is 0.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 2;
        }
        toolbarBinding.invalidateAll();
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
        ViewDataBinding.executeBindingsOn(toolbarBinding);
    }
}
