/*
 * Tracks the expanded flag and a component id hint for a view that implements ExpandableWidget. It
 * saves and restores both through a Bundle under the keys "expanded" and
 * "expandedComponentIdHint". On restore, an expanded state tells a parent CoordinatorLayout to
 * update the views that depend on this one.
 */
package expandable;

import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.expandable.ExpandableWidget;

public final class ExpandableViewHelper {

  private final View view;

  private boolean expanded = false;

  private int expandedComponentId = 0;

  public ExpandableViewHelper(ExpandableWidget expandable) {
    // The widget must also be a View; any other ExpandableWidget throws ClassCastException here.
    this.view = (View) expandable;
  }

  private void notifyParentCoordinator() {
    ViewParent parent = view.getParent();
    // Only a direct CoordinatorLayout parent is notified; any other parent gets nothing.
    if (parent instanceof CoordinatorLayout) {
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) parent;
      coordinatorLayout.dispatchDependentViewsChanged(view);
    }
  }

  public void restoreState(Bundle expandableState) {
    // Missing keys fall back to collapsed and id 0, the same state as a newly built helper.
    expanded = expandableState.getBoolean("expanded", false);
    expandedComponentId = expandableState.getInt("expandedComponentIdHint", 0);
    if (expanded) {
      notifyParentCoordinator();
    }
  }

  public Bundle saveState() {
    Bundle state = new Bundle();
    state.putBoolean("expanded", expanded);
    state.putInt("expandedComponentIdHint", expandedComponentId);
    return state;
  }

  public int getExpandedComponentIdHint() {
    return expandedComponentId;
  }

  public boolean isExpanded() {
    return expanded;
  }

  public void setExpandedComponentIdHint(int expandedComponentId) {
    this.expandedComponentId = expandedComponentId;
  }
}
