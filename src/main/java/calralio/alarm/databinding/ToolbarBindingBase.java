/*
 * Holds direct references to a toolbar layout: the Toolbar itself, a LinearLayout inside it, a
 * logo image, a back arrow image and a title TextView. The protected constructor is the only place
 * these final fields are set.
 */
package calralio.alarm.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBindingBase extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewBackArrow;

  @NonNull
  public final ImageView imageViewLogo;

  @NonNull
  public final LinearLayout toolBarRootLayout;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView txtViewTitle;

  /**
   * Two parameters share the ImageView type, so swapping imageViewBackArrow and imageViewLogo
   * still compiles but wires the wrong image.
   */
  protected ToolbarBindingBase(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView imageViewBackArrow,
      @NonNull ImageView imageViewLogo, @NonNull LinearLayout toolBarRootLayout,
      @NonNull Toolbar toolBar, @NonNull TextView txtViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewBackArrow = imageViewBackArrow;
    this.imageViewLogo = imageViewLogo;
    this.toolBarRootLayout = toolBarRootLayout;
    this.toolBar = toolBar;
    this.txtViewTitle = txtViewTitle;
  }
}
