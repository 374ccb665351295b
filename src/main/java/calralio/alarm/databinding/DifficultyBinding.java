/*
 * Holds the difficulty screen's views in final fields: an image, linear and constraint layouts, a
 * RecyclerView, a SeekBar and several text views, plus nested bindings for the banner, bottom
 * button and toolbar layouts. The protected constructor copies each argument into the field of the
 * same name and passes the component, root and local field count on to ViewDataBinding. Nothing
 * here finds or inflates views, so a subclass must supply them, and a null argument is stored as
 * null.
 */
package calralio.alarm.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the difficulty screen views and three nested bindings. Every field is final.
 */
public abstract class DifficultyBinding extends ViewDataBinding {

  public final ImageView imageView;

  /**
   * The three include fields hold bindings rather than views, so the banner, bottom button and
   * toolbar views are reached through each binding's own fields.
   */
  public final BannerAdContainerBinding includeBannerAdContainer;

  public final IncludeBottomButtonBinding includeBottomButtonSettings;

  public final ToolbarBindingBase includeToolbarSettings;

  public final LinearLayout layoutTop;

  public final LinearLayout layoutBottom;

  public final ConstraintLayout layoutContentCard;

  public final RecyclerView recyclerViewItems;

  public final SeekBar seekBarDifficulty;

  public final TextView textViewTitle;

  public final TextView textViewSubtitle;

  public final TextView textViewValue;

  public final TextView textViewLabel;

  public final TextView textViewStatus;

  public final TextView textViewHint;

  public final TextView textViewDescription;

  public final TextView textViewFooter;

  /**
   * Arguments must come in exactly this order; most parameters share the TextView type, so a
   * swapped pair would still compile and put text into the wrong view.
   */
  protected DifficultyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, BannerAdContainerBinding includeBannerAdContainer,
      IncludeBottomButtonBinding includeBottomButtonSettings,
      ToolbarBindingBase includeToolbarSettings, LinearLayout layoutTop, LinearLayout layoutBottom,
      ConstraintLayout layoutContentCard, RecyclerView recyclerViewItems, SeekBar seekBarDifficulty,
      TextView textViewTitle, TextView textViewSubtitle, TextView textViewValue,
      TextView textViewLabel, TextView textViewStatus, TextView textViewHint,
      TextView textViewDescription, TextView textViewFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.includeBannerAdContainer = includeBannerAdContainer;
    this.includeBottomButtonSettings = includeBottomButtonSettings;
    this.includeToolbarSettings = includeToolbarSettings;
    this.layoutTop = layoutTop;
    this.layoutBottom = layoutBottom;
    this.layoutContentCard = layoutContentCard;
    this.recyclerViewItems = recyclerViewItems;
    this.seekBarDifficulty = seekBarDifficulty;
    this.textViewTitle = textViewTitle;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewValue = textViewValue;
    this.textViewLabel = textViewLabel;
    this.textViewStatus = textViewStatus;
    this.textViewHint = textViewHint;
    this.textViewDescription = textViewDescription;
    this.textViewFooter = textViewFooter;
  }
}
