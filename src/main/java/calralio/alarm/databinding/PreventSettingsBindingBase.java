/*
 * Holds direct references to a settings layout with two rows, each pairing a LinearLayout with a
 * SwitchCompat, plus the binding of an included banner container. Every reference comes in through
 * the protected constructor and is final afterward.
 */
package calralio.alarm.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

/**
 * Each row layout and its switch are separate fields, so a caller can handle taps on the row and
 * on the switch independently.
 */
public abstract class PreventSettingsBindingBase extends ViewDataBinding {
  @NonNull
  public final BannerAdContainerBinding bannerAdContainer;

  @NonNull
  public final LinearLayout layoutPreventAppUninstall;

  @NonNull
  public final LinearLayout layoutPreventPowerOff;

  @NonNull
  public final SwitchCompat switchCompactPreventAppUninstall;

  @NonNull
  public final SwitchCompat switchCompactPreventPhonePowerOff;

  /**
   * The included banner binding is passed as an object, not as a view, so its own views remain
   * reachable through bannerAdContainer.
   */
  protected PreventSettingsBindingBase(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull BannerAdContainerBinding bannerAdContainer,
      @NonNull LinearLayout layoutPreventAppUninstall,
      @NonNull LinearLayout layoutPreventPowerOff,
      @NonNull SwitchCompat switchCompactPreventAppUninstall,
      @NonNull SwitchCompat switchCompactPreventPhonePowerOff) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerAdContainer = bannerAdContainer;
    this.layoutPreventAppUninstall = layoutPreventAppUninstall;
    this.layoutPreventPowerOff = layoutPreventPowerOff;
    this.switchCompactPreventAppUninstall = switchCompactPreventAppUninstall;
    this.switchCompactPreventPhonePowerOff = switchCompactPreventPhonePowerOff;
  }
}
