/*
 * Gives typed access to the mission settings screen: nested bindings for the banner, bottom button
 * and toolbar, plus linear layouts and text views for the math and shake options. Each field is
 * final and copied from the constructor argument of the same name. layoutRoot here is a
 * LinearLayout, and the subclass keeps the outer ConstraintLayout under a different name.
 */
package calralio.alarm.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MissionSettingsBinding extends ViewDataBinding {

  public final BannerAdContainerBinding bannerAdContainer;

  public final IncludeBottomButtonBinding includeBottomButton;

  public final ToolbarBindingBase includeToolbar;

  public final LinearLayout layoutDefaultPattern;

  public final LinearLayout layoutMathExercise;

  public final LinearLayout layoutRoot;

  public final LinearLayout layoutShakeYourDevice;

  public final TextView textViewMathProblemValue;

  public final TextView textViewShakeDeviceValue;

  /**
   * Most parameters share the LinearLayout or TextView type, so a swapped pair would compile and
   * bind the wrong view.
   */
  protected MissionSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerAdContainerBinding bannerAdContainer,
      IncludeBottomButtonBinding includeBottomButton, ToolbarBindingBase includeToolbar,
      LinearLayout layoutDefaultPattern, LinearLayout layoutMathExercise,
      LinearLayout layoutRoot, LinearLayout layoutShakeYourDevice, TextView textViewMathProblemValue,
      TextView textViewShakeDeviceValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerAdContainer = bannerAdContainer;
    this.includeBottomButton = includeBottomButton;
    this.includeToolbar = includeToolbar;
    this.layoutDefaultPattern = layoutDefaultPattern;
    this.layoutMathExercise = layoutMathExercise;
    this.layoutRoot = layoutRoot;
    this.layoutShakeYourDevice = layoutShakeYourDevice;
    this.textViewMathProblemValue = textViewMathProblemValue;
    this.textViewShakeDeviceValue = textViewShakeDeviceValue;
  }
}
