/*
 * Binds the alarm editing layout, which nests four layouts and has no variables or observable
 * fields of its own. The public constructor maps a 22-slot array, and the private one casts
 * thirteen slots into the base class's fields, registers the nested bindings, keeps two linear
 * layouts, wraps seven option rows and then calls invalidateAll(). executeBindings(),
 * hasPendingBindings() and invalidateAll() each handle this binding's flags first and then every
 * nested binding, in toolbar, time, days of week, bottom button order.
 */
package calralio.alarm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import calralio.alarm.R;

public class SetAlarmBindingImpl extends SetAlarmBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 22 slots: slot 0 is the outer layout, 1 the content layout, 2 to 8 the option rows, 9 to
        // 12 the nested bindings and 13 to 21 the views with ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // The toolbar and bottom button are included directly in slot 0 and get slots 9 and 12;
        // the time and days layouts are included in slot 1 and get slots 10 and 11.
        sIncludes.setIncludes(
            0, new String[] {"include_toolbar", "include_bottom_button"}, new int[] {9, 12}, new int[] { R.layout.include_toolbar, R.layout.include_bottom_button});
        sIncludes.setIncludes(
            1, new String[] {"include_time_layout", "include_days_of_weak_layout"}, new int[] {10, 11}, new int[] { R.layout.include_time_layout, R.layout.include_days_of_weak_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutAddMission, 13);
        sViewsWithIds.put(R.id.imageViewMission, 14);
        sViewsWithIds.put(R.id.layoutRingtone, 15);
        sViewsWithIds.put(R.id.textViewRingTone, 16);
        sViewsWithIds.put(R.id.textViewRingToneValue, 17);
        sViewsWithIds.put(R.id.layoutSnooze, 18);
        sViewsWithIds.put(R.id.textViewSnooze, 19);
        sViewsWithIds.put(R.id.textViewSnoozeValue, 20);
        sViewsWithIds.put(R.id.editTextSetAlarmName, 21);
    }
    /**
     * Every bit is set until invalidateAll() replaces the value.
     */
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.LinearLayout layoutRoot;
    private final android.widget.LinearLayout layoutContent;
    private final calralio.alarm.databinding.ViewWrapper optionRowOne;
    private final calralio.alarm.databinding.ViewWrapper optionRowTwo;
    private final calralio.alarm.databinding.ViewWrapper optionRowThree;
    private final calralio.alarm.databinding.ViewWrapper optionRowFour;
    private final calralio.alarm.databinding.ViewWrapper optionRowFive;
    private final calralio.alarm.databinding.ViewWrapper optionRowSix;
    private final calralio.alarm.databinding.ViewWrapper optionRowSeven;

    public SetAlarmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private SetAlarmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, so the slots jump around: 21, 14,
        // then the bindings from 12 down to 9. The local field count is 4, one per nested binding,
        // and invalidateAll() sets 16, the bit just above bits 0 to 3.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[21]
            , (android.widget.ImageView) bindings[14]
            , (calralio.alarm.databinding.IncludeBottomButtonBinding) bindings[12]
            , (calralio.alarm.databinding.ClickableTextsBinding) bindings[11]
            , (calralio.alarm.databinding.TimePickerBindingBase) bindings[10]
            , (calralio.alarm.databinding.ToolbarBindingBase) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            );
        // Each nested binding is registered before invalidateAll(), so its later rebind requests
        // are forwarded to this binding rather than scheduled on their own.
        setContainedBinding(this.includeBottomButton);
        setContainedBinding(this.includeDaysOfWeek);
        setContainedBinding(this.includeTimeLayout);
        setContainedBinding(this.includeToolbar);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.layoutContent = (android.widget.LinearLayout) bindings[1];
        this.layoutContent.setTag(null);
        // Slots 2 to 8 may be null; a null slot leaves its row field null instead of being passed
        // to ViewWrapper.bind.
        this.optionRowOne = (bindings[2] != null) ? calralio.alarm.databinding.ViewWrapper.bind((android.view.View) bindings[2]) : null;
        this.optionRowTwo = (bindings[3] != null) ? calralio.alarm.databinding.ViewWrapper.bind((android.view.View) bindings[3]) : null;
        this.optionRowThree = (bindings[4] != null) ? calralio.alarm.databinding.ViewWrapper.bind((android.view.View) bindings[4]) : null;
        this.optionRowFour = (bindings[5] != null) ? calralio.alarm.databinding.ViewWrapper.bind((android.view.View) bindings[5]) : null;
        this.optionRowFive = (bindings[6] != null) ? calralio.alarm.databinding.ViewWrapper.bind((android.view.View) bindings[6]) : null;
        this.optionRowSix = (bindings[7] != null) ? calralio.alarm.databinding.ViewWrapper.bind((android.view.View) bindings[7]) : null;
        this.optionRowSeven = (bindings[8] != null) ? calralio.alarm.databinding.ViewWrapper.bind((android.view.View) bindings[8]) : null;
        setRootTag(root);
        // Must come after the nested bindings are set, because invalidateAll() calls into each of them.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Nested bindings execute after this binding's flags are cleared and outside the lock, in
        // the same order that invalidateAll() and hasPendingBindings() use.
        executeBindingsOn(includeToolbar);
        executeBindingsOn(includeTimeLayout);
        executeBindingsOn(includeDaysOfWeek);
        executeBindingsOn(includeBottomButton);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true at the first dirty nested binding; for example, with this binding's flags
        // at 0 and only the bottom button dirty, all four checks run and the last one returns
        // true.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        if (includeTimeLayout.hasPendingBindings()) {
            return true;
        }
        if (includeDaysOfWeek.hasPendingBindings()) {
            return true;
        }
        if (includeBottomButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 16;
        }
        // Every nested binding is invalidated before requestRebind() runs.
        includeToolbar.invalidateAll();
        includeTimeLayout.invalidateAll();
        includeDaysOfWeek.invalidateAll();
        includeBottomButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so a caller can tell from the result that the variable was
        // not taken.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked, so a change notification never marks this binding dirty.
        return false;
    }
}
