/*
 * Turns an alarm's stored fields and the current clock into display text: a repeat-day summary, a
 * time string and an AM/PM label. Every method reads a shared Context from AppContextProvider, so
 * that provider must already hold a context before any of these calls run. All strings come from
 * the app's own resources, so the output follows the device's locale.
 */
package app.alarm;

import android.content.Context;

import app.alarm.uimodel.AlarmData;

import java.util.Calendar;

import kotlin.text.StringsKt;

import lib.common.AppUtils;

import org.jetbrains.annotations.NotNull;

import calralio.alarm.R;

public final class AlarmTextFormatter {

    public static final AlarmTextFormatter instance =
            new AlarmTextFormatter();

    private AlarmTextFormatter() {
    }

    public final int getCurrentHour12() {
        // Calendar.HOUR runs from 0 to 11, so 0 becomes 12. Midnight and noon both read as 12, as
        // on a 12-hour clock.
        int hour = Calendar.getInstance().get(Calendar.HOUR);
        return hour == 0 ? 12 : hour;
    }

    public final int getCurrentMinute() {
        return Calendar.getInstance().get(Calendar.MINUTE);
    }

    public final int getCurrentAmPm() {
        return Calendar.getInstance().get(Calendar.AM_PM);
    }

    /**
     * Only Calendar.AM (0) gives the AM label. Any other int, including out-of-range values, gives
     * PM.
     */
    public static final String getAmPmLabel(int value) {
        Context context = AppContextProvider.INSTANCE.getContext();

        return value == Calendar.AM
                ? context.getString(R.string.all_am)
                : context.getString(R.string.all_pm);
    }

    @NotNull
    public final String getRepeatDaysText(@NotNull AlarmData alarmData) {
        Context context = AppContextProvider.INSTANCE.getContext();
        String text = alarmData.getRepeatDays();

        StringBuilder stringBuilder = new StringBuilder();
        // Each weekday is found by looking for its digit anywhere in the string, with Sunday as
        // "1" through Saturday as "7". The order of the digits and any repeats make no difference.
        // An empty string sets every flag to false.
        boolean sunday = StringsKt.contains(text, "1", false);
        boolean monday = StringsKt.contains(text, "2", false);
        boolean tuesday = StringsKt.contains(text, "3", false);
        boolean wednesday = StringsKt.contains(text, "4", false);
        boolean thursday = StringsKt.contains(text, "5", false);
        boolean friday = StringsKt.contains(text, "6", false);
        boolean saturday = StringsKt.contains(text, "7", false);

        // isFullWeek only means both weekend days are set. The "every day" case needs it together
        // with all five weekdays.
        boolean isFullWeek = sunday && saturday;
        boolean isFullWeekDay = monday && tuesday && wednesday && thursday && friday;
        boolean isWeekDay = monday || tuesday || wednesday || thursday || friday;
        boolean isWeekEnd = sunday || saturday;

        // The branches are tried in order. "1234567" gives every day, "17" gives weekends, and
        // "23456" gives weekdays. Any other mix, such as "123456", falls through to the list.
        if (isFullWeek && isFullWeekDay) {
            stringBuilder.append(context.getString(R.string.all_every_day));
        } else if (isFullWeek && !isWeekDay) {
            stringBuilder.append(context.getString(R.string.all_Weekends));
        } else if (!isWeekEnd && isFullWeekDay) {
            stringBuilder.append(context.getString(R.string.all_WeeDays));
        } else {
            // In the list, days appear in Sunday-first order whatever order the digits had. For
            // "7352", the list is Monday, Tuesday, Thursday, Saturday, and each day is followed by
            // the comma separator.
            String comma = context.getString(R.string.all_comma);

            if (sunday) {
                stringBuilder.append(context.getString(R.string.all_sunday));
                AppUtils.INSTANCE.appendSeparator(stringBuilder, comma);
            }
            if (monday) {
                stringBuilder.append(context.getString(R.string.all_monday));
                AppUtils.INSTANCE.appendSeparator(stringBuilder, comma);
            }
            if (tuesday) {
                stringBuilder.append(context.getString(R.string.all_tuesday));
                AppUtils.INSTANCE.appendSeparator(stringBuilder, comma);
            }
            if (wednesday) {
                stringBuilder.append(context.getString(R.string.all_wednesday));
                AppUtils.INSTANCE.appendSeparator(stringBuilder, comma);
            }
            if (thursday) {
                stringBuilder.append(context.getString(R.string.all_thursday));
                AppUtils.INSTANCE.appendSeparator(stringBuilder, comma);
            }
            if (friday) {
                stringBuilder.append(context.getString(R.string.all_friday));
                AppUtils.INSTANCE.appendSeparator(stringBuilder, comma);
            }
            if (saturday) {
                stringBuilder.append(context.getString(R.string.all_saturday));
                AppUtils.INSTANCE.appendSeparator(stringBuilder, comma);
            }
        }

        // Every listed day, the last one included, is followed by a separator. The text is trimmed
        // and then passed to removeTrailingChar with the same comma string. An empty repeat string
        // leaves the builder empty, so the result is empty text.
        String result = stringBuilder.toString().trim();
        String commaTrim = context.getString(R.string.all_comma);
        return AppUtils.INSTANCE.removeTrailingChar(result, commaTrim);
    }

    @NotNull
    public final String getAmPmText(@NotNull AlarmData alarmData) {
        return getAmPmLabel(alarmData.getAmPm());
    }

    @NotNull
    public final String getTimeText(@NotNull AlarmData alarmData) {
        Context context = AppContextProvider.INSTANCE.getContext();

        // The hour is added as a plain int with no padding. Only the minute goes through
        // formatInt. For example, hour 7 and minute 5 give "7", the colon resource, then
        // formatInt(5).
        int hour  = alarmData.getHour();
        int minute = alarmData.getMinute();

        String colon = context.getString(R.string.all_colon);
        String formattedMinute = AppUtils.INSTANCE.formatInt(minute);

        return hour + colon + formattedMinute;
    }
}
