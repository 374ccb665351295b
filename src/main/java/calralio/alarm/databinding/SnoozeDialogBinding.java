/*
 * Holds direct references to a dialog layout: a title TextView, a RecyclerView, and the binding of
 * an included bottom-button layout. All three are final and set through the protected constructor.
 */
package calralio.alarm.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SnoozeDialogBinding extends ViewDataBinding {
  @NonNull
  public final IncludeBottomButtonBinding bottomButtons;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textViewTitle;

  /**
   * bottomButtons is a nested binding object, so the included layout's views are reached through
   * it.
   */
  protected SnoozeDialogBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull IncludeBottomButtonBinding bottomButtons,
      @NonNull RecyclerView recyclerView, @NonNull TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomButtons = bottomButtons;
    this.recyclerView = recyclerView;
    this.textViewTitle = textViewTitle;
  }
}
