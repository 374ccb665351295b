/*
 * Gives typed access to the shake mission screen: an exit preview button, an app icon, two layouts
 * and the text view for the shake count. The protected constructor hands the component, root and
 * local field count to ViewDataBinding and then fills the fields.
 */
package calralio.alarm.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the shake mission screen's views. Every field is final and is filled only through the
 * constructor.
 */
public abstract class SolveShakePatternBinding extends ViewDataBinding {

  public final Button buttonExitPreview;

  public final ImageView imageViewAppIcon;

  public final ConstraintLayout layoutButton;

  public final LinearLayout layoutCenter;

  public final TextView textViewNumTimeToShake;

  /**
   * The subclass passes a local field count of 0, so no observable fields are tracked for this
   * layout.
   */
  protected SolveShakePatternBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonExitPreview, ImageView imageViewAppIcon, ConstraintLayout layoutButton,
      LinearLayout layoutCenter, TextView textViewNumTimeToShake) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonExitPreview = buttonExitPreview;
    this.imageViewAppIcon = imageViewAppIcon;
    this.layoutButton = layoutButton;
    this.layoutCenter = layoutCenter;
    this.textViewNumTimeToShake = textViewNumTimeToShake;
  }
}
