/*
 * Holds direct references to an alarm screen layout: a time TextView, an AM/PM TextView, snooze
 * and dismiss Buttons, an exit-preview Button, and the LinearLayout and ConstraintLayout that
 * contain them. The protected constructor is the only place these final fields are set.
 */
package calralio.alarm.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SnoozeDismissBindingBase extends ViewDataBinding {
  @NonNull
  public final Button buttonDismiss;

  @NonNull
  public final Button buttonExitPreview;

  @NonNull
  public final Button buttonSnooze;

  @NonNull
  public final ConstraintLayout layoutButton;

  @NonNull
  public final LinearLayout layoutTimeAndButton;

  @NonNull
  public final TextView textViewAmPm;

  @NonNull
  public final TextView textViewTime;

  /**
   * Three parameters share the Button type, so their order is the only thing that tells dismiss,
   * exit-preview and snooze apart. A swapped argument still compiles but wires the wrong button.
   */
  protected SnoozeDismissBindingBase(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull Button buttonDismiss, @NonNull Button buttonExitPreview,
      @NonNull Button buttonSnooze, @NonNull ConstraintLayout layoutButton,
      @NonNull LinearLayout layoutTimeAndButton, @NonNull TextView textViewAmPm,
      @NonNull TextView textViewTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDismiss = buttonDismiss;
    this.buttonExitPreview = buttonExitPreview;
    this.buttonSnooze = buttonSnooze;
    this.layoutButton = layoutButton;
    this.layoutTimeAndButton = layoutTimeAndButton;
    this.textViewAmPm = textViewAmPm;
    this.textViewTime = textViewTime;
  }
}
