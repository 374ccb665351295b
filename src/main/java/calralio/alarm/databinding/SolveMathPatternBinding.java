/*
 * Keeps the math mission screen's views as final, NonNull-annotated fields, so screen code can
 * reach each one directly without a lookup. The generated subclass supplies all of them once,
 * through the protected constructor, after mapping the layout into slots. The class adds no state
 * or behaviour of its own; binding control stays with the ViewDataBinding superclass.
 */
package calralio.alarm.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the math mission screen views. These are the answer field, the tick and cross icons, ten
 * digit TextViews, the delete and tick icons, and the exit button.
 */
public abstract class SolveMathPatternBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonExitPreview;

  @NonNull
  public final EditText editTextAnswer;

  @NonNull
  public final ImageView imageViewAnswerCross;

  @NonNull
  public final ImageView imageViewAnswerTick;

  @NonNull
  public final ImageView imageViewAppIcon;

  @NonNull
  public final ImageView imageViewDelete;

  @NonNull
  public final ImageView imageViewTick;

  @NonNull
  public final ConstraintLayout layoutAnswerTickCross;

  @NonNull
  public final ConstraintLayout layoutButton;

  /**
   * This is filled from the view with id layoutCenter, not one named scrollViewCenter, so that
   * view's type decides whether the cast succeeds.
   */
  @NonNull
  public final ScrollView scrollViewCenter;

  @NonNull
  public final ConstraintLayout layoutTopIcon;

  /**
   * The digit fields follow spelled-out name order (Eight, Five, Four, Nine, One, Seven, Six,
   * Three, Two, Zero), not numeric order, and the constructor takes them in that same order.
   */
  @NonNull
  public final TextView txtViewEight;

  @NonNull
  public final TextView txtViewFive;

  @NonNull
  public final TextView txtViewFour;

  /**
   * It sits between txtViewFour and txtViewNine, so it is the fifteenth view argument and easy to
   * misplace among the digits.
   */
  @NonNull
  public final TextView txtViewMathEquation;

  @NonNull
  public final TextView txtViewNine;

  /**
   * Also interleaved with the digits, as the seventeenth view argument, just before txtViewOne.
   */
  @NonNull
  public final TextView txtViewNumProblemSolved;

  @NonNull
  public final TextView txtViewOne;

  @NonNull
  public final TextView txtViewSeven;

  @NonNull
  public final TextView txtViewSix;

  @NonNull
  public final TextView txtViewThree;

  @NonNull
  public final TextView txtViewTwo;

  @NonNull
  public final TextView txtViewZero;

  /**
   * All 23 views are passed by position, and twelve of them are TextViews. Passing txtViewSix
   * where txtViewSeven belongs compiles and silently binds the wrong digit. The order follows this
   * parameter list, not the layout.
   */
  protected SolveMathPatternBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull Button buttonExitPreview,
      @NonNull EditText editTextAnswer, @NonNull ImageView imageViewAnswerCross,
      @NonNull ImageView imageViewAnswerTick, @NonNull ImageView imageViewAppIcon,
      @NonNull ImageView imageViewDelete, @NonNull ImageView imageViewTick,
      @NonNull ConstraintLayout layoutAnswerTickCross, @NonNull ConstraintLayout layoutButton,
      @NonNull ScrollView scrollViewCenter, @NonNull ConstraintLayout layoutTopIcon,
      @NonNull TextView txtViewEight, @NonNull TextView txtViewFive, @NonNull TextView txtViewFour,
      @NonNull TextView txtViewMathEquation, @NonNull TextView txtViewNine,
      @NonNull TextView txtViewNumProblemSolved, @NonNull TextView txtViewOne,
      @NonNull TextView txtViewSeven, @NonNull TextView txtViewSix, @NonNull TextView txtViewThree,
      @NonNull TextView txtViewTwo, @NonNull TextView txtViewZero) {
    // The component, root and field count reach the superclass before any view is stored; the
    // subclass passes 0 for the count.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field takes the reference it was given as it is, and nothing here checks it against the
    // NonNull annotation.
    this.buttonExitPreview = buttonExitPreview;
    this.editTextAnswer = editTextAnswer;
    this.imageViewAnswerCross = imageViewAnswerCross;
    this.imageViewAnswerTick = imageViewAnswerTick;
    this.imageViewAppIcon = imageViewAppIcon;
    this.imageViewDelete = imageViewDelete;
    this.imageViewTick = imageViewTick;
    this.layoutAnswerTickCross = layoutAnswerTickCross;
    this.layoutButton = layoutButton;
    this.scrollViewCenter = scrollViewCenter;
    this.layoutTopIcon = layoutTopIcon;
    this.txtViewEight = txtViewEight;
    this.txtViewFive = txtViewFive;
    this.txtViewFour = txtViewFour;
    this.txtViewMathEquation = txtViewMathEquation;
    this.txtViewNine = txtViewNine;
    this.txtViewNumProblemSolved = txtViewNumProblemSolved;
    this.txtViewOne = txtViewOne;
    this.txtViewSeven = txtViewSeven;
    this.txtViewSix = txtViewSix;
    this.txtViewThree = txtViewThree;
    this.txtViewTwo = txtViewTwo;
    // txtViewZero is the last argument, though its slot, 20, sits between imageViewDelete and
    // imageViewTick in the subclass's id table.
    this.txtViewZero = txtViewZero;
  }
}
