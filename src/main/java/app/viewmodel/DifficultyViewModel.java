/*
 * Maps a difficulty pattern's type and level codes to string resource ids for the difficulty
 * screen, finds an option's position in a list of string options, and builds a sample math problem
 * through AlarmHelper. Type 2 selects the math strings and type 3 the shake strings; levels 0, 1
 * and 2 select easy, medium and hard. Other codes give -1, except in getUnitLabel, which gives 0,
 * and neither is a valid resource id.
 */
package app.viewmodel;

import com.brirorix.alarm.model.DifficultyPattern;

import java.util.Iterator;
import java.util.List;

import app.alarm.AlarmHelper;
import app.alarm.uimodel.MathProblem;
import kotlin.jvm.internal.Intrinsics;
import calralio.alarm.R;

public final class DifficultyViewModel extends BaseViewModel {
    public final int getPatternTitle(int patternType) {
        // Example: 2 gives the math title, 3 the shake title, and 1 falls through to -1.
        if (patternType == 2) {
            return R.string.set_difficulty_title_pattern_math;
        }
        if (patternType != 3) {
            return -1;
        }
        return R.string.set_difficulty_title_shake_pattern;
    }

    /**
     * The first matching position wins. Returns -1 when the list is empty or nothing matches.
     * Items are cast to String and compared against String.valueOf(value), so a non-String item
     * throws.
     */
    public final int indexOfItem(List listOfItem, int value) {
        Intrinsics.checkNotNullParameter(listOfItem, "listOfItem");
        Iterator iterator = listOfItem.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            // The position returned on a match is index, the value before this increment.
            int nextIndex = index + 1;
            // Example: ["5", "10"] with value 10 gives 1. Case is ignored, which changes nothing
            // for digit strings.
            if (kotlin.text.StringsKt.equals((String) iterator.next(), String.valueOf(value), true)) {
                return index;
            }
            index = nextIndex;
        }
        return -1;
    }

    public final MathProblem generateProblem(DifficultyPattern difficultyPattern) {
        Intrinsics.checkNotNullParameter(difficultyPattern, "difficultyPattern");
        // Uses the same builder as AlarmRingViewModel.getMathProblem, but here the caller supplies
        // the pattern directly.
        return AlarmHelper.INSTANCE.buildQuestion(difficultyPattern);
    }

    public final int getUnitLabel(int patternType) {
        if (patternType == 2) {
            return R.string.set_difficulty_label_num_problems;
        }
        if (patternType != 3) {
            // Returns 0 rather than the -1 the sibling lookups use for an unknown type.
            return 0;
        }
        return R.string.set_difficulty_label_num_shakes;
    }

    public final int getSelectPrompt(int patternType) {
        if (patternType == 2) {
            return R.string.set_difficulty_label_select_math_problem;
        }
        if (patternType != 3) {
            return -1;
        }
        return R.string.set_difficulty_label_select_shake_time;
    }

    public final int getDifficultyLabel(int level) {
        // Example: 0 gives easy, 1 medium, 2 hard, and 3 or any other level gives -1.
        if (level != 0) {
            if (level == 1) {
                return R.string.set_difficulty_label_medium;
            }
            if (level != 2) {
                return -1;
            }
            return R.string.set_difficulty_label_hard;
        }
        return R.string.set_difficulty_label_easy;
    }

    public final int getDifficultyHeading(int patternType) {
        if (patternType == 2) {
            return R.string.set_difficulty_label_problem_difficulty;
        }
        if (patternType != 3) {
            return -1;
        }
        return R.string.set_difficulty_label_shake_difficulty;
    }
}
