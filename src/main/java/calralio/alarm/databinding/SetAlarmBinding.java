/*
 * Gives typed access to the alarm editing screen: the alarm name field, the mission icon, the
 * ringtone and snooze rows with their text views, and nested bindings for the toolbar, time
 * picker, days of week and bottom button layouts. The protected constructor stores each argument
 * in the final field of the same name and passes the component, root and local field count on to
 * ViewDataBinding, so a subclass must find every view and binding first.
 */
package calralio.alarm.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SetAlarmBinding extends ViewDataBinding {

  public final EditText editTextSetAlarmName;

  public final ImageView imageViewMission;

  /**
   * The four include fields are bindings, not views. The subclass registers each one and drives it
   * from its own executeBindings(), hasPendingBindings() and invalidateAll().
   */
  public final IncludeBottomButtonBinding includeBottomButton;

  public final ClickableTextsBinding includeDaysOfWeek;

  public final TimePickerBindingBase includeTimeLayout;

  public final ToolbarBindingBase includeToolbar;

  public final LinearLayout layoutAddMission;

  public final LinearLayout layoutRingtone;

  public final LinearLayout layoutSnooze;

  public final TextView textViewRingTone;

  public final TextView textViewRingToneValue;

  public final TextView textViewSnooze;

  public final TextView textViewSnoozeValue;

  /**
   * The parameter order is fixed and differs from the subclass's slot order; text views or linear
   * layouts of the same type can be swapped without a compile error, which would bind, say, the
   * snooze value into the ringtone label.
   */
  protected SetAlarmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editTextSetAlarmName, ImageView imageViewMission,
      IncludeBottomButtonBinding includeBottomButton, ClickableTextsBinding includeDaysOfWeek,
      TimePickerBindingBase includeTimeLayout, ToolbarBindingBase includeToolbar,
      LinearLayout layoutAddMission, LinearLayout layoutRingtone, LinearLayout layoutSnooze,
      TextView textViewRingTone, TextView textViewRingToneValue, TextView textViewSnooze,
      TextView textViewSnoozeValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextSetAlarmName = editTextSetAlarmName;
    this.imageViewMission = imageViewMission;
    this.includeBottomButton = includeBottomButton;
    this.includeDaysOfWeek = includeDaysOfWeek;
    this.includeTimeLayout = includeTimeLayout;
    this.includeToolbar = includeToolbar;
    this.layoutAddMission = layoutAddMission;
    this.layoutRingtone = layoutRingtone;
    this.layoutSnooze = layoutSnooze;
    this.textViewRingTone = textViewRingTone;
    this.textViewRingToneValue = textViewRingToneValue;
    this.textViewSnooze = textViewSnooze;
    this.textViewSnoozeValue = textViewSnoozeValue;
  }
}
