/*
 * Holds direct references to a list row made of a RadioButton and a time TextView. Both are set
 * once through the protected constructor.
 */
package calralio.alarm.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class RadioTimeItemBindingBase extends ViewDataBinding {
  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView textViewTime;

  /**
   * _localFieldCount goes straight to ViewDataBinding. Both views are stored as final fields.
   */
  protected RadioTimeItemBindingBase(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull RadioButton radioButton, @NonNull TextView textViewTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButton = radioButton;
    this.textViewTime = textViewTime;
  }
}
