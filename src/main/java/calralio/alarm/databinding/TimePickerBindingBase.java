/*
 * Holds direct references to three NumberPickers, for hours, minutes and AM/PM. All three are set
 * once through the protected constructor.
 */
package calralio.alarm.databinding;

import android.view.View;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class TimePickerBindingBase extends ViewDataBinding {
  @NonNull
  public final NumberPicker numberPickerAmPm;

  @NonNull
  public final NumberPicker numberPickerHours;

  @NonNull
  public final NumberPicker numberPickerMinutes;

  /**
   * All three parameters share the NumberPicker type, so only their order separates AM/PM, hours
   * and minutes. A swap compiles but wires the wrong picker.
   */
  protected TimePickerBindingBase(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull NumberPicker numberPickerAmPm,
      @NonNull NumberPicker numberPickerHours, @NonNull NumberPicker numberPickerMinutes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.numberPickerAmPm = numberPickerAmPm;
    this.numberPickerHours = numberPickerHours;
    this.numberPickerMinutes = numberPickerMinutes;
  }
}
