/*
 * Holds direct references to the views of a layout with a ConstraintLayout root and an app icon
 * image, so callers can reach them without looking views up by ID. A subclass passes the views in
 * through the protected constructor, and ViewDataBinding handles the rest of the binding
 * lifecycle.
 */
package calralio.alarm.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AppIconItemBindingBase extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewAppIcon;

  @NonNull
  public final ConstraintLayout layoutRoot;

  /**
   * Both fields are final and set only here. _localFieldCount is passed on unchanged to
   * ViewDataBinding.
   */
  protected AppIconItemBindingBase(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView imageViewAppIcon,
      @NonNull ConstraintLayout layoutRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewAppIcon = imageViewAppIcon;
    this.layoutRoot = layoutRoot;
  }
}
