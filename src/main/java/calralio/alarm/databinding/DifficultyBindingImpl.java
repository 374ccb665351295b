/*
 * Binds the difficulty settings screen. It has a top ConstraintLayout holding toolbar and
 * bottom-button includes, a middle section with a banner ad include, and views for problem
 * selection, a difficulty seek bar and a preview. mapBindings fills 25 slots from the include and
 * id tables, and the private constructor casts them into the DifficultyBinding superclass. The
 * three included bindings are kept in step: invalidateAll, executeBindings and hasPendingBindings
 * each forward to all three. No variables are bound.
 */
package calralio.alarm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import calralio.alarm.R;

public class DifficultyBindingImpl extends DifficultyBinding {

    /**
     * Size 25 covers every slot the include tables and the id table refer to, 0 through 24.
     */
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(25);
    private static final SparseIntArray viewIds;

    static {
        // Includes under slot 0 go to slots 10 (toolbar) and 12 (bottom buttons); the banner
        // include under slot 1 goes to slot 11.
        includes.setIncludes(
                0,
                new String[]{"include_toolbar", "include_bottom_button"},
                new int[]{10, 12},
                new int[]{R.layout.include_toolbar, R.layout.include_bottom_button});
        includes.setIncludes(
                1,
                new String[]{"include_banner_ad_container"},
                new int[]{11},
                new int[]{R.layout.include_banner_ad_container});
        // Views found by id take slots 13 to 24, and any change here must be matched by the casts
        // in the private constructor.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.textViewLabelSelectProblem, 13);
        viewIds.put(R.id.textViewNumberOfStepsSelected, 14);
        viewIds.put(R.id.recyclerview, 15);
        viewIds.put(R.id.textViewDifficultyLabel, 16);
        viewIds.put(R.id.text_view_difficulty_level_status, 17);
        viewIds.put(R.id.seekBarDifficulty, 18);
        viewIds.put(R.id.textViewEasy, 19);
        viewIds.put(R.id.textViewDifficultyExample, 20);
        viewIds.put(R.id.textViewHard, 21);
        viewIds.put(R.id.layoutPreview, 22);
        viewIds.put(R.id.textViewPlayShakePreview, 23);
        viewIds.put(R.id.imageViewPreview, 24);
    }

    private final ConstraintLayout layoutTop2;
    private final ConstraintLayout layoutMiddle;
    private final LinearLayout layoutBottom2;
    private final ViewWrapper includeHeader;
    private final ViewWrapper includeFooter;
    private final ViewWrapper includeExtra;
    private final ViewWrapper includeSlot;
    private final ViewWrapper includeOptional;
    private long dirtyFlags = -1L;

    public DifficultyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 25, includes, viewIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Runs the pending work of each included binding in the same pass.
        ViewDataBinding.executeBindingsOn(includeToolbarSettings);
        ViewDataBinding.executeBindingsOn(includeBannerAdContainer);
        ViewDataBinding.executeBindingsOn(includeBottomButtonSettings);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includeToolbarSettings.hasPendingBindings()) {
            return true;
        }
        if (includeBannerAdContainer.hasPendingBindings()) {
            return true;
        }
        if (includeBottomButtonSettings.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is the bit just above the three local-field bits declared in the constructor call.
            dirtyFlags = 8;
        }
        // Each included binding is invalidated too, so a full rebind of this screen also rebinds
        // the toolbar, banner and buttons.
        includeToolbarSettings.invalidateAll();
        includeBannerAdContainer.invalidateAll();
        includeBottomButtonSettings.invalidateAll();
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

    private DifficultyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The three included bindings arrive from slots 10, 11 and 12; the remaining arguments are
        // views placed by the id table or the layout tags.
        super(bindingComponent, view, 3, (ImageView) bindings[24], (BannerAdContainerBinding) bindings[11],
                (IncludeBottomButtonBinding) bindings[12], (ToolbarBindingBase) bindings[10],
                (LinearLayout) bindings[3], (LinearLayout) bindings[4], (ConstraintLayout) bindings[22],
                (RecyclerView) bindings[15], (SeekBar) bindings[18], (TextView) bindings[20],
                (TextView) bindings[16], (TextView) bindings[17], (TextView) bindings[19],
                (TextView) bindings[21], (TextView) bindings[13], (TextView) bindings[14],
                (TextView) bindings[23]);
        // Registers each included binding as a child of this one.
        setContainedBinding(includeBannerAdContainer);
        setContainedBinding(includeBottomButtonSettings);
        setContainedBinding(includeToolbarSettings);
        layoutTop.setTag(null);
        layoutBottom.setTag(null);
        // Slots 0, 1 and 2 are the structural containers kept privately here. Clearing their tags
        // removes the markers mapBindings used to find them.
        layoutTop2 = (ConstraintLayout) bindings[0];
        layoutTop2.setTag(null);
        layoutMiddle = (ConstraintLayout) bindings[1];
        layoutMiddle.setTag(null);
        layoutBottom2 = (LinearLayout) bindings[2];
        layoutBottom2.setTag(null);
        // Slots 5 through 9 may be empty, so each is wrapped only when present, because
        // ViewWrapper.bind throws on null.
        includeHeader = bindings[6] != null ? ViewWrapper.bind((View) bindings[6]) : null;
        includeFooter = bindings[8] != null ? ViewWrapper.bind((View) bindings[8]) : null;
        includeExtra = bindings[9] != null ? ViewWrapper.bind((View) bindings[9]) : null;
        includeSlot = bindings[5] != null ? ViewWrapper.bind((View) bindings[5]) : null;
        includeOptional = bindings[7] != null ? ViewWrapper.bind((View) bindings[7]) : null;
        setRootTag(view);
        invalidateAll();
    }
}
