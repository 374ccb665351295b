/*
 * Gives typed access to the active snoozed alarm screen: a cancel button, its container and three
 * text views, each stored in a final field by the constructor. A subclass finds the views and
 * hands them in. The static inflate methods build the whole layout from
 * R.layout.active_snoozed_alarm_activity and return the result cast to this type.
 */
package calralio.alarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import calralio.alarm.R;

public abstract class ActiveSnoozedAlarmBinding extends ViewDataBinding {

  public final Button buttonCancelSnooze;

  public final ConstraintLayout layoutButton;

  public final TextView textViewCurrentTime;

  public final TextView textViewNumberSnoozeAlarm;

  public final TextView textViewRemainingSnoozeTime;

  protected ActiveSnoozedAlarmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonCancelSnooze, ConstraintLayout layoutButton, TextView textViewCurrentTime,
      TextView textViewNumberSnoozeAlarm, TextView textViewRemainingSnoozeTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancelSnooze = buttonCancelSnooze;
    this.layoutButton = layoutButton;
    this.textViewCurrentTime = textViewCurrentTime;
    this.textViewNumberSnoozeAlarm = textViewNumberSnoozeAlarm;
    this.textViewRemainingSnoozeTime = textViewRemainingSnoozeTime;
  }

  /**
   * Inflates with the default binding component.
   */
  public static ActiveSnoozedAlarmBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ActiveSnoozedAlarmBinding inflate(LayoutInflater inflater, Object component) {
    // The null parent and the false attach flag return a root that belongs to no parent, so the
    // caller must add binding.getRoot() to a window or view itself, for example through
    // setContentView.
    return (ActiveSnoozedAlarmBinding) inflateInternal(inflater, R.layout.active_snoozed_alarm_activity, null, false, component);
  }
}
