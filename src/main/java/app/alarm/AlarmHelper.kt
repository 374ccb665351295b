/*
 * Collects the alarm feature's helpers; most read a context from AppContextProvider and strings
 * from resources. Math challenges go from buildQuestion through randomOperand and one of two
 * question builders to calculate, which fills MathProblem.question and answer. The pattern type
 * picks the solve activity, icon and name, while the level picks operand ranges and the motion
 * threshold. sortAlarms changes the list it is given in place: populateAlarmData first overwrites
 * each nextFireTime, then AlarmComparator orders the list. The snoozed list is read from
 * AlarmPrefs and written back to it, and the remaining methods format snooze and remaining-time
 * labels.
 */
package app.alarm

import android.content.Context
import android.content.Intent
import android.media.AudioManager
import app.alarm.uimodel.AlarmData
import app.alarm.uimodel.MathProblem
import com.brirorix.alarm.activity.ActiveSnoozedAlarmActivity
import com.brirorix.alarm.activity.SolveMathPatternActivity
import com.brirorix.alarm.activity.SolveNoPatternActivity
import com.brirorix.alarm.activity.SolveShakePatternActivity
import com.brirorix.alarm.model.DifficultyPattern
import logger.AppLogger
import lib.common.AppUtils
import calralio.alarm.R
import java.util.Collections
import java.util.Hashtable
import java.util.concurrent.TimeUnit

object AlarmHelper
{
    // Splits the repeat days on the all_comma string and maps each piece to its integer value; for
    // example "3,7" gives {"3"=3, "7"=7}. A repeated piece keeps one entry. Any piece that is not
    // an integer makes toInt throw NumberFormatException. The map is empty when the repeat days are
    // blank.
    fun getRepeatDays(alarmData: AlarmData): Hashtable<String, Int>
    {
        val context = AppContextProvider.getContext()
        val repeatDays = Hashtable<String, Int>()
        if(hasRepeatDays(alarmData))
        {
            for (value in alarmData.repeatDays!!.split(context.getString(R.string.all_comma)))
            {
                repeatDays[value] = value.toInt()
            }
        }
        return repeatDays
    }


    // Level 0 adds two operands from 1 to 9. Level 1 adds a first operand from 10 to 99 to a
    // second from 1 to 9. Level 2 brackets that sum and multiplies it by a third operand from 1 to
    // 9. Any other level runs neither builder, so question and answer keep the values MathProblem
    // starts with.
    fun buildQuestion(difficultyPattern: DifficultyPattern): MathProblem
    {
        val context = AppContextProvider.getContext()
        val firstRandomNumber =
            randomOperand(difficultyPattern.level)

        // At levels 1 and 2 the second operand uses the level 0 range, so only the first operand
        // has two digits.
        val secondRandomNumber =
            if(difficultyPattern.level >= 1)
                randomOperand(0)
            else randomOperand(difficultyPattern.level)

        // Drawn at every level, but only the bracketed builder reads it.
        val thirdRandomNumber = randomOperand(0)

        val addOperator = context.getString(R.string.all_operator_plus)
        val multiplyOperator = context.getString(R.string.all_operator_multiply)

        var problem = MathProblem().apply {
            this.firstOperand = firstRandomNumber
            this.secondOperand = secondRandomNumber
            this.thirdOperand = thirdRandomNumber
        }
        if(difficultyPattern.level == 0 || difficultyPattern.level == 1)
        {
            problem = buildAdditionQuestion(problem, addOperator)
        }

        else if(difficultyPattern.level == 2)
        {
            // Example: operands 12, 4 and 3 give the text (12 plus 4) times 3 and the answer 48,
            // because the inner plus is calculated before the outer multiply.
            problem = buildBracketedQuestion(
                problem = problem,
                firstOperator = addOperator,
                secondOperator = multiplyOperator
            )
        }
        return problem
    }

    private fun buildAdditionQuestion(
        problem: MathProblem,
        operator: String): MathProblem
    {
        var context = AppContextProvider.getContext()
        val equalSign = context.getString(R.string.all_operator_equal_to)
        val space = context.getString(R.string.all_space)
        val plus = context.getString(R.string.all_operator_plus)
        // For operands 7 and 5 the text is 7, plus, 5 and the equal sign, each followed by the
        // space string, and the answer is 12.
        problem.question = problem.firstOperand.toString() + space + plus + space + problem.secondOperand + space + equalSign + space
        problem.answer = calculate(problem.firstOperand, problem.secondOperand, operator)
        return problem
    }


    private fun buildBracketedQuestion(
        problem: MathProblem,
        firstOperator: String,
        secondOperator: String): MathProblem
    {
        var context = AppContextProvider.getContext()
        val leftBraces = context.getString(R.string.all_left_braces)
        val rightBraces = context.getString(R.string.all_right_braces)
        val equalSign = context.getString(R.string.all_operator_equal_to)
        val space = context.getString(R.string.all_space)

        val first = problem.firstOperand
        val second = problem.secondOperand
        val third = problem.thirdOperand

        problem.question =
            leftBraces + space + first + space + firstOperator + space + second + space + rightBraces + space + secondOperator + space + third + space + equalSign + space

        problem.answer =
            calculate(calculate(first, second, firstOperator), third, secondOperator)
        return problem
    }




    // Gives AppUtils.randomInt the bounds 1 and 9 for level 0, 10 and 99 for levels 1 and 2, and 0
    // and 0 otherwise; every branch overwrites the starting values.
    private fun randomOperand(level: Int): Int
    {
        var min = 1
        var max = 0
        when (level)
        {
            0 ->
            {
                min = 1
                max = 9
            }
            1, 2 ->
            {
                min = 10
                max = 99
            }
            else ->
            {
                min = 0
                max = 0
            }
        }
        return AppUtils.randomInt(min, max)
    }

    // Types 2 and 3 are the ones getSolveActivityClass sends to the math and shake solve
    // activities; any other type gives false.
    fun isMathOrShakePattern(alarmData: AlarmData): Boolean
    {
        val type = alarmData.pattern.type
        return 2 == type || 3 == type
    }


    // snoozeMinutes is also passed to formatSnoozeLabel as minutes, so 0 means snooze is off.
    fun isSnoozeEnabled(alarmData: AlarmData): Boolean =
        alarmData.snoozeMinutes > 0



    /** get the solution intent ( where user will solve the pattern)
     * Note: After getting the intent the calling method should start activity/service
     @param alarmData - alarm data
     @return - Intent (on the basis of pattern)
     */
    fun getSolveIntent(alarmData: AlarmData): Intent =

        Intent(AppContextProvider.getContext(), getSolveActivityClass(alarmData)).apply {
            // NEW_TASK lets the activity start from a context that is not an Activity. SINGLE_TOP
            // with CLEAR_TOP reuses a running instance and clears what sits above it instead of
            // stacking a new one.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }


    // Type 1 and any unknown type fall through to the no-pattern activity, so every alarm gets a
    // solve screen.
    private fun getSolveActivityClass(alarmData: AlarmData): Class<*> {
        return when(alarmData.pattern.type)
        {
            2 -> SolveMathPatternActivity::class.java
            3 -> SolveShakePatternActivity::class.java
            else -> SolveNoPatternActivity::class.java
        }
    }


    fun getSnoozeLabel(alarmData: AlarmData): String
    {
        return formatSnoozeLabel(alarmData.snoozeMinutes)
    }

    /**Given snooze time it will return the constructed snooze-label */
    fun formatSnoozeLabel(snoozeTimeInMinutes: Int): String
    {
        var context = AppContextProvider.getContext()
        var snoozeTime = context.getString(R.string.snooze_label_off)
        // Only exactly 0 gives the off label. A value of 1 takes the singular word, and any other
        // value, negatives included, takes the plural, so 5 yields 5, a space and the plural word.
        if (snoozeTimeInMinutes != 0)
        {
            var minuteText:String
            if(snoozeTimeInMinutes == 1)
            {
                minuteText = context.getString(R.string.all_minute)
            }
            else
            {
                minuteText = context.getString(R.string.all_minutes)
            }

            snoozeTime = snoozeTimeInMinutes.toString() + context.getString(R.string.all_space) + minuteText
        }
        return snoozeTime
    }


    /**Get the pattern name corresponding to the
     * @param patternType - math/shake/none
     */
    fun getPatternName(patternType: Int): String
    {
        // The names are literal strings, not resources; an unknown type gives an empty string.
        return when (patternType)
        {
            1 -> "NO Pattern"
            2 -> "Math"
            3 -> "Shake"
            else -> ""
        }
    }

    /**Get the pattern icon on the basis of pattern
     * @param alarmData - SleepAlarm data
     * @return a valid resourceId
     */
    fun getPatternIcon(alarmData: AlarmData): Int
    {
        var iconId = 0
        // An unknown type yields 0, which Android treats as the null resource id.
        iconId = when (alarmData.pattern.type)
        {
            1 -> R.drawable.ic_pattern_default_default
            2 -> R.drawable.ic_pattern_math_default
            3 -> R.drawable.ic_pattern_shake_default
            else -> 0
        }

        return iconId
    }




    fun formatRemainingTimeShort(remainingTimeInMs: Long): String
    {
        val context = AppContextProvider.getContext()
        // Anything up to and including one minute, zero and negative values too, returns the
        // few-seconds text.
        if(remainingTimeInMs <= TimeUnit.MINUTES.toMillis(1))
        {
            return context.getString(R.string.all_time_few_seconds)
        }

        val days = TimeUnit.MILLISECONDS.toDays(remainingTimeInMs)
        // Hours and minutes are remainders. Example: 90,061,000 ms gives 1 day, and 25 total hours
        // minus 24 leaves 1 hour. 1501 total minutes minus 1500 leaves 1 minute, and the leftover
        // second is dropped.
        val remainingTimeInHrs = TimeUnit.MILLISECONDS.toHours(remainingTimeInMs) - 24*days
        val remainingTimeInMinutes = TimeUnit.MILLISECONDS.toMinutes(remainingTimeInMs) - TimeUnit.MILLISECONDS.toHours(remainingTimeInMs) * 60

        var remainingTimeDesc = ""

        // Zero parts are skipped, so 3,630,000 ms yields only the hours piece. The pieces are
        // joined with no separator, so any separator comes from the format strings.
        if(days>0)
        {
            remainingTimeDesc += context.getString(R.string.all_time_in_days, days.toString())
        }

        if(remainingTimeInHrs>0)
        {
            remainingTimeDesc += context.getString(R.string.all_time_in_hours, remainingTimeInHrs.toString())
        }

        if(remainingTimeInMinutes>0)
        {
            remainingTimeDesc += context.getString(R.string.all_time_in_minutes, remainingTimeInMinutes.toString())
        }

        remainingTimeDesc = AppUtils.removeTrailingChar(remainingTimeDesc, ",")

        return remainingTimeDesc
    }


    // Splits the time like formatRemainingTimeShort but adds a seconds remainder and has no
    // one-minute cutoff. 90,061,000 ms gives 1 day, 1 hour, 1 minute and 1 second, while anything
    // under one second leaves every part at zero and the text empty.
    fun formatRemainingTimeLong(remainingTimeInMs: Long): String
    {
        var context = AppContextProvider.getContext()
        val days = TimeUnit.MILLISECONDS.toDays(remainingTimeInMs)
        val remainingTimeInHrs = TimeUnit.MILLISECONDS.toHours(remainingTimeInMs) - 24*days
        val remainingTimeInMinutes = TimeUnit.MILLISECONDS.toMinutes(remainingTimeInMs) - TimeUnit.MILLISECONDS.toHours(remainingTimeInMs) * 60
        val remainingTimeInSeconds = TimeUnit.MILLISECONDS.toSeconds(remainingTimeInMs) - TimeUnit.MILLISECONDS.toMinutes(remainingTimeInMs) * 60

        var remainingTimeDesc = ""

        if(days>0)
        {
            remainingTimeDesc += context.getString(R.string.all_time_in_days, days.toString())
        }

        if(remainingTimeInHrs>0)
        {
            remainingTimeDesc += context.getString(R.string.all_time_in_hours, remainingTimeInHrs.toString())
        }

        if(remainingTimeInMinutes>0)
        {
            remainingTimeDesc += context.getString(R.string.all_time_in_minutes, remainingTimeInMinutes.toString())
        }

        if(remainingTimeInSeconds>0)
        {
            remainingTimeDesc += context.getString(R.string.all_time_in_seconds, remainingTimeInSeconds.toString())
        }

        remainingTimeDesc = AppUtils.removeTrailingChar(remainingTimeDesc, ",")

        return remainingTimeDesc
    }


    // Whole hours are removed and not shown, so 3,725,000 ms (1 h 2 min 5 s) formats 2 and 5,
    // joined by a colon with spaces.
    fun formatMinutesSeconds(remainingTimeInMs: Long) : String
    {
        val remainingTimeInMinutes = TimeUnit.MILLISECONDS.toMinutes(remainingTimeInMs) - TimeUnit.MILLISECONDS.toHours(remainingTimeInMs) * 60
        val remainingTimeInSeconds = TimeUnit.MILLISECONDS.toSeconds(remainingTimeInMs) - TimeUnit.MILLISECONDS.toMinutes(remainingTimeInMs) * 60

        var time = AppUtils.formatLong(remainingTimeInMinutes) + " : " + AppUtils.formatLong(remainingTimeInSeconds)
        return time
    }


    /**Apply the operator (plus or multiply) to both operands; any other operator gives 0 */
    private fun calculate(first: Int, second: Int, operator: String): Int
    {
        // Matches the operator against the same resource strings that buildQuestion passes in, so
        // both sides follow any change to those resources.
        val context = AppContextProvider.getContext()
        var result = 0
        val plus = context.getString(R.string.all_operator_plus)
        val multiply = context.getString(R.string.all_operator_multiply)
        if (operator.equals(plus, true))
        {
            result = first + second
        }
        else if (operator.equals(multiply, true))
        {
            result = first * second
        }
        return result
    }

    /**Find the index of the given snooze time in the list of snooze options.
     * The first option is skipped; 0 is returned when snooze is off or the time is not found */
    fun findSnoozeTimeIndex(snoozeOptions: List<String>, alarmSnoozeTime: Int): Int
    {
        // Example: options a, 5, 10 with time 10 return 2, and time 7 returns 0. The match
        // compares the decimal text of the time, and the first match wins when options repeat.
        var timeStampIndex = 0
        if (alarmSnoozeTime != 0)
        {
            val userSnoozeTime = alarmSnoozeTime.toString()
            for (i in 1 until snoozeOptions.size)
            {
                if (userSnoozeTime.equals(snoozeOptions[i], true))
                {
                    return i
                }
            }
        }
        return timeStampIndex
    }

    // Only the type is set; level and count keep DifficultyPattern's defaults, and the result is
    // never null.
    fun createDefaultDifficultyPattern(): DifficultyPattern?
    {
        val difficultyPattern = DifficultyPattern().apply {
            this.type = 1
        }
        return difficultyPattern
    }

    fun createDifficultyPattern(patternType: Int): DifficultyPattern?
    {
        val context = AppContextProvider.getContext()
        val difficultyPattern = DifficultyPattern()

        difficultyPattern.level = 1

        if(patternType == 2)
        {
            // Types 2 and 3 both take their count from the fifth array entry; a shorter array or a
            // non-integer entry throws. Other types keep the default count.
            val difficultyNumber = context.resources.getStringArray(R.array.set_difficulty_label_difficulties_number)
            difficultyPattern.count = difficultyNumber[4].toInt()
        }
        else if(patternType == 3)
        {
            val difficultyNumber = context.resources.getStringArray(R.array.set_difficulty_label_difficulties_number)
            difficultyPattern.count = difficultyNumber[4].toInt()
        }
        difficultyPattern.type = patternType

        return difficultyPattern
    }



    /**Get the sensor motion threshold on the basis of difficulty level
     * if user has choose LOW in alarmData then the threshold value will be 1200 (for eg)
     * if user has choose HIGH in alarmData then the threshold value will be 4000 (for eg)
     */
    fun getSensorThreshold(alarmData: AlarmData): Int
    {
        // Levels 0, 1 and 2 map to 1200, 2800 and 4000; any other level keeps the starting 1200.
        var motionDetectionLevel = 1200
        val level =  alarmData.pattern.level
        when (level)
        {
            0 -> motionDetectionLevel = 1200
            1 -> motionDetectionLevel = 2800
            2 -> motionDetectionLevel = 4000
        }
        return motionDetectionLevel
    }


    fun getActiveSnoozedAlarmIntent(): Intent
    {
        var context = AppContextProvider.getContext()
        // Uses the same flags as getSolveIntent, so an existing instance is brought forward rather
        // than duplicated.
        val intent = Intent(context, ActiveSnoozedAlarmActivity::class.java)
        intent.apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        return intent
    }

    fun getSolveNoPatternIntent(): Intent
    {
        val context = AppContextProvider.getContext()
        val intent = Intent(context, SolveNoPatternActivity::class.java)
        intent.apply {
            this.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        return intent
    }


    fun hasActiveAlarm(): Boolean
    {
        return null != AlarmPrefs.activeAlarm
    }


     fun removeUpcomingAlarmFromSnoozedList(upcomingAlarm: AlarmData)
     {
         var upcomingAlarmRemoved : Boolean
         AppLogger.log("removeUpcomingAlarmFromSnoozedList...")
         val alarmPrefs = AlarmPrefs
         val listOfSnoozedAlarm = alarmPrefs.snoozedAlarms
         AppLogger.log("listOfSnoozedAlarm size : " + listOfSnoozedAlarm.size)

         // Removal depends on AlarmData equality. The list is written back even when nothing was
         // removed.
         upcomingAlarmRemoved = listOfSnoozedAlarm.remove(upcomingAlarm)
         // MutableList.remove drops only the first equal entry, so a duplicate of the same alarm
         // stays in the saved list.
         AppLogger.log("is upcomingAlarm found in snoozed alarm list : " + upcomingAlarmRemoved)

         alarmPrefs.snoozedAlarms = listOfSnoozedAlarm
         AppLogger.log("new Snoozed Alarm list : " + listOfSnoozedAlarm)
     }


    // Returns the first alarm with the id, or null for an empty list or no match.
    fun findAlarmById(listOfAlarm: List<AlarmData>, alarmId: Long): AlarmData?
    {
        for (alarm in listOfAlarm)
        {
            if(alarm.alarmId == alarmId)
            {
                return alarm
            }
        }
        return null
    }


    /**Sort the alarm list: enabled alarms first, then by resolved alarm time*/
    fun sortAlarms(listOfAlarm: List<AlarmData>)
    {
        // This must run before sorting, because the comparator reads nextFireTime and
        // populateAlarmData overwrites it with the resolved alarm time.
        populateAlarmData(listOfAlarm)
        val comparator = AlarmComparator
        // Collections.sort needs a list that is mutable at runtime or it throws
        // UnsupportedOperationException. It is stable, so alarms that tie keep their order.
        Collections.sort(listOfAlarm) { o1, o2 -> comparator.compare(o1, o2) }
    }


    /** Store the resolved alarm time in each alarm */
    fun populateAlarmData(listOfAlarmData: List<AlarmData>)
    {
        for (alarm in listOfAlarmData)
        {
            var resolvedAlarmTime = AlarmTimeResolver.resolveAlarmTime(alarm)
            alarm.nextFireTime = resolvedAlarmTime
        }
    }


    // Compares right to left on isEnabled so enabled alarms come first, then earlier nextFireTime.
    // Example: enabled alarms at 9:00 and 7:00 and a disabled one at 6:00 sort as 7:00, 9:00,
    // 6:00.
    private object AlarmComparator : Comparator<AlarmData>
    {
        override fun compare(left: AlarmData, right: AlarmData): Int
        {
            var compareResult = right.isEnabled.compareTo(left.isEnabled)
            if (compareResult == 0)
            {
                compareResult = left.nextFireTime.compareTo(right.nextFireTime)
            }
            return compareResult
        }
    }


    fun increaseVolume()
    {
        val context = AppContextProvider.getContext()
        // Works on the media stream, not the alarm stream.
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        var currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)

        // raise the volume by one step, capped at the maximum
        if (currentVolume <= maxVolume)
        {
            currentVolume += 1
            // At the maximum the value goes one past and is capped back, so setStreamVolume still
            // runs at the same level. Flag 0 changes the volume without showing the system volume
            // UI.
            if (currentVolume > maxVolume)
            {
                currentVolume = maxVolume
            }
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume, 0)
        }
    }

    fun getNextSnoozedAlarm(): AlarmData?
    {
        val listOfSnoozedAlarm = AlarmPrefs.snoozedAlarms
        // Sorting rewrites nextFireTime on the stored alarms and puts the earliest enabled alarm
        // first. If no alarm is enabled, the earliest disabled one comes first. This method does
        // not assign the sorted list back to AlarmPrefs.
        return if (AppUtils.hasItems(listOfSnoozedAlarm))
        {
            sortAlarms(listOfSnoozedAlarm)
            listOfSnoozedAlarm[0]
        }
        else null
    }

    fun hasRepeatDays(alarmData: AlarmData?): Boolean
    {
        // getRepeatDays runs this check before its !!, so a null alarm or blank repeatDays gives
        // an empty map there.
        return null != alarmData && AppUtils.isNotBlank(alarmData.repeatDays)
    }


    fun getSnoozedAlarmCount(): Int =
        AlarmPrefs.snoozedAlarms.size


}
