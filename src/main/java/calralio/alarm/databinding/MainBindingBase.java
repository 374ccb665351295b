/*
 * Holds direct references to the main screen's views: a RecyclerView, a hint TextView, a floating
 * action button, the ConstraintLayout root, and two included sub-layouts whose own bindings are
 * exposed as fields. A subclass passes every reference in through the protected constructor, and
 * the fields never change after that.
 */
package calralio.alarm.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class MainBindingBase extends ViewDataBinding {
  /**
   * This is a nested binding for an included layout, so its views are reached through this object
   * and not directly.
   */
  @NonNull
  public final BannerAdContainerBinding bannerAdContainer;

  @NonNull
  public final FloatingActionButton floatingActionButton;

  /**
   * Typed as the abstract base, so any subclass of AppIconItemBindingBase fits here.
   */
  @NonNull
  public final AppIconItemBindingBase includeAppIcon;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textViewHint;

  /**
   * The parameters arrive in a different order from the field declarations. Each one is stored
   * under its own name, so the order only matters to callers building the object.
   */
  protected MainBindingBase(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull FloatingActionButton floatingActionButton,
      @NonNull BannerAdContainerBinding bannerAdContainer, @NonNull ConstraintLayout layoutRoot,
      @NonNull AppIconItemBindingBase includeAppIcon, @NonNull RecyclerView recyclerView,
      @NonNull TextView textViewHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.floatingActionButton = floatingActionButton;
    this.bannerAdContainer = bannerAdContainer;
    this.layoutRoot = layoutRoot;
    this.includeAppIcon = includeAppIcon;
    this.recyclerView = recyclerView;
    this.textViewHint = textViewHint;
  }
}
