/*
 * Exposes the buttons layout: two buttons, two linear layouts and a nested banner binding, each in
 * a final field filled by the constructor. bannerAdContainer is a binding rather than a view, so
 * its views are reached through it, and the subclass invalidates, executes and checks it along
 * with this binding.
 */
package calralio.alarm.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonsBinding extends ViewDataBinding {

  public final Button buttonShowLogging;

  public final Button buttonUninstallApplication;

  public final BannerAdContainerBinding bannerAdContainer;

  public final LinearLayout layoutRateUs;

  public final LinearLayout layoutShare;

  protected ButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonShowLogging, Button buttonUninstallApplication,
      BannerAdContainerBinding bannerAdContainer, LinearLayout layoutRateUs,
      LinearLayout layoutShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonShowLogging = buttonShowLogging;
    this.buttonUninstallApplication = buttonUninstallApplication;
    this.bannerAdContainer = bannerAdContainer;
    this.layoutRateUs = layoutRateUs;
    this.layoutShare = layoutShare;
  }
}
