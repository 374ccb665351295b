package app.viewmodel;

import com.brirorix.alarm.model.DifficultyPattern;

import java.util.Iterator;
import java.util.List;

import app.alarm.AlarmHelper;
import app.alarm.uimodel.MathProblem;
import kotlin.jvm.internal.Intrinsics;
import calralio.alarm.R;

/**
 * Maps pattern type and level numbers to string resources: type 2 is math and type 3 is shake.
 */
public final class DifficultyViewModel extends BaseViewModel {
    public final int getPatternTitle(int i) {
        if (i == 2) {
            return R.string.set_difficulty_title_pattern_math;
        }
        if (i != 3) {
            return -1;
        }
        return R.string.set_difficulty_title_shake_pattern;
    }

    /**
     * The first matching position wins. Returns -1 when the list is empty or nothing matches.
     * Items are cast to String and compared against String.valueOf(i), so a non-String item
     * throws.
     */
    public final int indexOfItem(List listOfItem, int i) {
        Intrinsics.checkNotNullParameter(listOfItem, "listOfItem");
        Iterator iterator = listOfItem.iterator();
        int i2 = 0;
        while (iterator.hasNext()) {
            int i3 = i2 + 1;
            if (kotlin.text.StringsKt.equals((String) iterator.next(), String.valueOf(i), true)) {
                return i2;
            }
            i2 = i3;
        }
        return -1;
    }

    public final MathProblem generateProblem(DifficultyPattern difficultyPattern) {
        Intrinsics.checkNotNullParameter(difficultyPattern, "difficultyPattern");
        return AlarmHelper.INSTANCE.buildQuestion(difficultyPattern);
    }

    /**
     * Unlike the other lookups here, an unknown type gives 0 rather than -1.
     */
    public final int getUnitLabel(int i) {
        if (i == 2) {
            return R.string.set_difficulty_label_num_problems;
        }
        if (i != 3) {
            return 0;
        }
        return R.string.set_difficulty_label_num_shakes;
    }

    public final int getSelectPrompt(int i) {
        if (i == 2) {
            return R.string.set_difficulty_label_select_math_problem;
        }
        if (i != 3) {
            return -1;
        }
        return R.string.set_difficulty_label_select_shake_time;
    }

    /**
     * Levels 0, 1 and 2 map to easy, medium and hard; anything else gives -1.
     */
    public final int getDifficultyLabel(int i) {
        if (i != 0) {
            if (i == 1) {
                return R.string.set_difficulty_label_medium;
            }
            if (i != 2) {
                return -1;
            }
            return R.string.set_difficulty_label_hard;
        }
        return R.string.set_difficulty_label_easy;
    }

    public final int getDifficultyHeading(int i) {
        if (i == 2) {
            return R.string.set_difficulty_label_problem_difficulty;
        }
        if (i != 3) {
            return -1;
        }
        return R.string.set_difficulty_label_shake_difficulty;
    }
}
