/*
 * Builds the binding for a math challenge screen made of a top icon area, answer feedback images,
 * an equation, a numeric keypad and an exit-preview button. mapBindings fills 24 slots, with the
 * root in slot 0 and 23 mapped views after it. The private constructor casts each slot to the
 * exact view type that the base class expects and hands it over. Because the layout binds no
 * variables, the dirty flag is the only state that changes after construction.
 */
package calralio.alarm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import calralio.alarm.R;

public class SolveMathPatternBindingImpl extends SolveMathPatternBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The slots run in table order: slot 1 is the top icon layout, and the keypad digits take
        // slots 10 to 18 and 20. Slot 19 sits between them for the delete image, and slot 0 is
        // left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutTopIcon, 1);
        sViewsWithIds.put(R.id.imageViewAppIcon, 2);
        sViewsWithIds.put(R.id.layoutAnswerTickCross, 3);
        sViewsWithIds.put(R.id.imageViewAnswerTick, 4);
        sViewsWithIds.put(R.id.imageViewAnswerCross, 5);
        sViewsWithIds.put(R.id.layoutCenter, 6);
        sViewsWithIds.put(R.id.txtViewNumProblemSolved, 7);
        sViewsWithIds.put(R.id.txtViewMathEquation, 8);
        sViewsWithIds.put(R.id.editTextAnswer, 9);
        sViewsWithIds.put(R.id.txtViewOne, 10);
        sViewsWithIds.put(R.id.txtViewTwo, 11);
        sViewsWithIds.put(R.id.txtViewThree, 12);
        sViewsWithIds.put(R.id.txtViewFour, 13);
        sViewsWithIds.put(R.id.txtViewFive, 14);
        sViewsWithIds.put(R.id.txtViewSix, 15);
        sViewsWithIds.put(R.id.txtViewSeven, 16);
        sViewsWithIds.put(R.id.txtViewEight, 17);
        sViewsWithIds.put(R.id.txtViewNine, 18);
        sViewsWithIds.put(R.id.imageViewDelete, 19);
        sViewsWithIds.put(R.id.txtViewZero, 20);
        sViewsWithIds.put(R.id.imageViewTick, 21);
        sViewsWithIds.put(R.id.layoutButton, 22);
        sViewsWithIds.put(R.id.buttonExitPreview, 23);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public SolveMathPatternBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots are needed: 23 mapped IDs plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, includedLayouts, sViewsWithIds));
    }
    private SolveMathPatternBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, which differs from slot
        // order. The first argument is bindings[23] (buttonExitPreview, a Button) and the second
        // is bindings[9] (editTextAnswer, an EditText). The keypad TextViews then appear in a
        // mixed order, for example slot 17 (eight) before slot 14 (five). Reordering these casts,
        // or changing a view's type in the layout, breaks the cast or wires the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[23]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.ScrollView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[20]
            );
        // The root ConstraintLayout from slot 0 is kept privately, and its tag is cleared after
        // mapping.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // Nothing is copied to the views, so running the bindings only resets the flag.
                this.mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A non-zero value marks a rebind as pending. This replaces the initial -1 during
            // construction.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no layout variables, so every ID is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so there is never a change to react to.
        return false;
    }

    // dirty flag
    private long mDirtyFlags = -1;
}
