/*
 * Holds the app info layout's icon, name and version views in final fields, set once from the
 * constructor arguments after a subclass has found the views and passed them in with the binding
 * component and root.
 */
package calralio.alarm.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AppInfoBinding extends ViewDataBinding {

  public final ImageView imageViewAppIcon;

  public final TextView textViewAppName;

  public final TextView textViewApplicationVersion;

  protected AppInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewAppIcon, TextView textViewAppName, TextView textViewApplicationVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewAppIcon = imageViewAppIcon;
    this.textViewAppName = textViewAppName;
    this.textViewApplicationVersion = textViewApplicationVersion;
  }
}
