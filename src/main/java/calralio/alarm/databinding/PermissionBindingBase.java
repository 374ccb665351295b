/*
 * Holds direct references to a permission prompt layout: a message TextView, two Buttons and a
 * LinearLayout root. The protected constructor is the only place these final fields are set.
 */
package calralio.alarm.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class PermissionBindingBase extends ViewDataBinding {
  @NonNull
  public final Button buttonEnablePermission;

  @NonNull
  public final Button buttonOpenSetting;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView textViewPermissionMsg;

  /**
   * Both Button parameters share one type, so a caller that swaps buttonEnablePermission and
   * buttonOpenSetting still compiles but wires the wrong views.
   */
  protected PermissionBindingBase(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull Button buttonEnablePermission, @NonNull Button buttonOpenSetting,
      @NonNull LinearLayout layoutRoot, @NonNull TextView textViewPermissionMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonEnablePermission = buttonEnablePermission;
    this.buttonOpenSetting = buttonOpenSetting;
    this.layoutRoot = layoutRoot;
    this.textViewPermissionMsg = textViewPermissionMsg;
  }
}
