/*
 * Writes a fixed set of sample alarms into AlarmPrefs on builds where AppUtils.isDebug() is true,
 * then starts the reschedule service and records that seeding happened. The alarms come from an
 * embedded JSON array parsed by AlarmJson. The stored flag makes every call after a completed run
 * return early, so seeding happens at most once per stored state.
 */
package app.viewmodel;

import app.alarm.AlarmPrefs;
import app.alarm.ForegroundServiceLauncher;
import app.logging.AlarmJson;

import java.util.Collection;

import lib.common.AppUtils;
import kotlin.collections.CollectionsKt;

/**
 * Stateless singleton; the only state it checks and writes lives in AlarmPrefs.
 */
public final class DefaultAlarmSeeder {

    /**
     * The single instance, created when the class loads.
     */
    public static final DefaultAlarmSeeder INSTANCE = new DefaultAlarmSeeder();

    /**
     * Private so that INSTANCE stays the only object of this class.
     */
    private DefaultAlarmSeeder() {
    }

    /**
     * Takes no arguments and returns nothing. It can be called any number of times, because the
     * flag check turns every call after a completed run into a no-op.
     */
    public final void seedDefaultAlarms() {
        // Runs only when AppUtils.isDebug() returns true and the flag is still unset. If
        // either condition fails, it returns without touching the stored list.
        if (!AppUtils.INSTANCE.isDebug() || AlarmPrefs.INSTANCE.isDefaultAlarmSet()) {
            return;
        }

        // Seven objects with ids 1 to 7. Each has days "1,2,3,4,5,6,7", isEnable true, isActive,
        // isPreviewAlarm and isSnoozedOn false, numberOfTaskDone 0, and zero for
        // snoozeStartTimeInMillis and futureTimeWhenSnoozeGoesOff. They differ in hours, minutes,
        // amPm (0 for ids 1 to 3, 1 for ids 4 to 7), pattern, ringTone and snoozeTimeInMinutes.
        // Pattern type is 1 with count 0 for ids 1 and 7, 2 for id 2, and 3 for ids 3 to 6. The
        // keys must match what AlarmJson.fromJsonList reads; the uneven indentation and the blank
        // line are plain whitespace to a JSON parser.
        String defaultAlarms = "[\n" +
                "  {\n" +
                "    \"alarmGoesOfTime\": 86391000,\n" +
                "    \"amPm\": 0,\n" +
                "    \"days\": \"1,2,3,4,5,6,7\",\n" +
                "    \"futureTimeWhenSnoozeGoesOff\": 0,\n" +
                "    \"hours\": 4,\n" +
                "    \"id\": 1,\n" +
                "    \"isActive\": false,\n" +
                "    \"isEnable\": true,\n" +
                "    \"isPreviewAlarm\": false,\n" +
                "    \"isSnoozedOn\": false,\n" +
                "    \"minutes\": 00,\n" +
                "    \"name\": \"4:00AM_Default\",\n" +
                "    \"numberOfTaskDone\": 0,\n" +
                "    \"pattern\": {\n" +
                "      \"count\": 0,\n" +
                "      \"level\": 0,\n" +
                "      \"type\": 1\n" +
                "    },\n" +
                "    \"ringTone\": {\n" +
                "      \"id\": 1,\n" +
                "      \"isSelected\": false,\n" +
                "\n" +
                "      \"title\": \"Be gentle with yourself\",\n" +
                "      \"type\": 0\n" +
                "    },\n" +
                "    \"snoozeStartTimeInMillis\": 0,\n" +
                "    \"snoozeTimeInMinutes\": 0\n" +
                "  },\n" +
                "  {\n" +
                "    \"alarmGoesOfTime\": 86391000,\n" +
                "    \"amPm\": 0,\n" +
                "    \"days\": \"1,2,3,4,5,6,7\",\n" +
                "    \"futureTimeWhenSnoozeGoesOff\": 0,\n" +
                "    \"hours\": 5,\n" +
                "    \"id\": 2,\n" +
                "    \"isActive\": false,\n" +
                "    \"isEnable\": true,\n" +
                "    \"isPreviewAlarm\": false,\n" +
                "    \"isSnoozedOn\": false,\n" +
                "    \"minutes\": 00,\n" +
                "    \"name\": \"5:00AM_Math\",\n" +
                "    \"numberOfTaskDone\": 0,\n" +
                "    \"pattern\": {\n" +
                "      \"count\": 2,\n" +
                "      \"level\": 1,\n" +
                "      \"type\": 2\n" +
                "    },\n" +
                "    \"ringTone\": {\n" +
                "      \"id\": 4,\n" +
                "      \"isSelected\": false,\n" +
                "      \"title\": \"Danger\",\n" +
                "      \"type\": 0\n" +
                "    },\n" +
                "    \"snoozeStartTimeInMillis\": 0,\n" +
                "    \"snoozeTimeInMinutes\": 0\n" +
                "  },\n" +
                "  {\n" +
                "    \"alarmGoesOfTime\": 86391000,\n" +
                "    \"amPm\": 0,\n" +
                "    \"days\": \"1,2,3,4,5,6,7\",\n" +
                "    \"futureTimeWhenSnoozeGoesOff\": 0,\n" +
                "    \"hours\": 11,\n" +
                "    \"id\": 3,\n" +
                "    \"isActive\": false,\n" +
                "    \"isEnable\": true,\n" +
                "    \"isPreviewAlarm\": false,\n" +
                "    \"isSnoozedOn\": false,\n" +
                "    \"minutes\": 30,\n" +
                "    \"name\": \"11:30AM_Shake_S5\",\n" +
                "    \"numberOfTaskDone\": 0,\n" +
                "    \"pattern\": {\n" +
                "      \"count\": 8,\n" +
                "      \"level\": 3,\n" +
                "      \"type\": 3\n" +
                "    },\n" +
                "    \"ringTone\": {\n" +
                "      \"id\": 5,\n" +
                "      \"isSelected\": false,\n" +
                "      \"title\": \"Discreet\",\n" +
                "      \"type\": 0\n" +
                "    },\n" +
                "    \"snoozeStartTimeInMillis\": 0,\n" +
                "    \"snoozeTimeInMinutes\": 5\n" +
                "  },\n" +
                "  {\n" +
                "    \"alarmGoesOfTime\": 86391000,\n" +
                "    \"amPm\": 1,\n" +
                "    \"days\": \"1,2,3,4,5,6,7\",\n" +
                "    \"futureTimeWhenSnoozeGoesOff\": 0,\n" +
                "    \"hours\": 4,\n" +
                "    \"id\": 4,\n" +
                "    \"isActive\": false,\n" +
                "    \"isEnable\": true,\n" +
                "    \"isPreviewAlarm\": false,\n" +
                "    \"isSnoozedOn\": false,\n" +
                "    \"minutes\": 15,\n" +
                "    \"name\": \"04:15PM_Shake_S1\",\n" +
                "    \"numberOfTaskDone\": 0,\n" +
                "    \"pattern\": {\n" +
                "      \"count\": 8,\n" +
                "      \"level\": 3,\n" +
                "      \"type\": 3\n" +
                "    },\n" +
                "    \"ringTone\": {\n" +
                "      \"id\": 4,\n" +
                "      \"isSelected\": false,\n" +
                "      \"title\": \"Danger\",\n" +
                "      \"type\": 0\n" +
                "    },\n" +
                "    \"snoozeStartTimeInMillis\": 0,\n" +
                "    \"snoozeTimeInMinutes\": 1\n" +
                "  },\n" +
                "  {\n" +
                "    \"alarmGoesOfTime\": 86391000,\n" +
                "    \"amPm\": 1,\n" +
                "   \"days\": \"1,2,3,4,5,6,7\",\n" +
                "    \"futureTimeWhenSnoozeGoesOff\": 0,\n" +
                "    \"hours\": 5,\n" +
                "    \"id\": 5,\n" +
                "    \"isActive\": false,\n" +
                "    \"isEnable\": true,\n" +
                "    \"isPreviewAlarm\": false,\n" +
                "    \"isSnoozedOn\": false,\n" +
                "    \"minutes\": 30,\n" +
                "    \"name\": \"5:30PM_Shake_S1\",\n" +
                "    \"numberOfTaskDone\": 0,\n" +
                "    \"pattern\": {\n" +
                "      \"count\": 8,\n" +
                "      \"level\": 3,\n" +
                "      \"type\": 3\n" +
                "    },\n" +
                "    \"ringTone\": {\n" +
                "      \"id\": 5,\n" +
                "      \"isSelected\": false,\n" +
                "      \"title\": \"Discreet\",\n" +
                "      \"type\": 0\n" +
                "    },\n" +
                "    \"snoozeStartTimeInMillis\": 0,\n" +
                "    \"snoozeTimeInMinutes\": 1\n" +
                "  },\n" +
                "  {\n" +
                "    \"alarmGoesOfTime\": 86391000,\n" +
                "    \"amPm\": 1,\n" +
                "     \"days\": \"1,2,3,4,5,6,7\",\n" +
                "    \"futureTimeWhenSnoozeGoesOff\": 0,\n" +
                "    \"hours\": 10,\n" +
                "    \"id\": 6,\n" +
                "    \"isActive\": false,\n" +
                "    \"isEnable\": true,\n" +
                "    \"isPreviewAlarm\": false,\n" +
                "    \"isSnoozedOn\": false,\n" +
                "    \"minutes\": 10,\n" +
                "    \"name\": \"10:10PM_Shake_S5\",\n" +
                "    \"numberOfTaskDone\": 0,\n" +
                "    \"pattern\": {\n" +
                "      \"count\": 4,\n" +
                "      \"level\": 2,\n" +
                "      \"type\": 3\n" +
                "    },\n" +
                "    \"ringTone\": {\n" +
                "      \"id\": 5,\n" +
                "      \"isSelected\": false,\n" +
                "      \"title\": \"Discreet\",\n" +
                "      \"type\": 0\n" +
                "    },\n" +
                "    \"snoozeStartTimeInMillis\": 0,\n" +
                "    \"snoozeTimeInMinutes\": 5\n" +
                "  },\n" +
                "  {\n" +
                "    \"alarmGoesOfTime\": 86391000,\n" +
                "    \"amPm\": 1,\n" +
                "    \"days\": \"1,2,3,4,5,6,7\",\n" +
                "    \"futureTimeWhenSnoozeGoesOff\": 0,\n" +
                "    \"hours\": 11,\n" +
                "    \"id\": 7,\n" +
                "    \"isActive\": false,\n" +
                "    \"isEnable\": true,\n" +
                "    \"isPreviewAlarm\": false,\n" +
                "    \"isSnoozedOn\": false,\n" +
                "    \"minutes\": 00,\n" +
                "    \"name\": \"11:00PM_Default_S1\",\n" +
                "    \"numberOfTaskDone\": 0,\n" +
                "    \"pattern\": {\n" +
                "      \"count\": 0,\n" +
                "      \"level\": 0,\n" +
                "      \"type\": 1\n" +
                "    },\n" +
                "    \"ringTone\": {\n" +
                "      \"id\": 1,\n" +
                "      \"isSelected\": false,\n" +
                "      \"title\": \"Be gentle with yourself\",\n" +
                "      \"type\": 0\n" +
                "    },\n" +
                "    \"snoozeStartTimeInMillis\": 0,\n" +
                "    \"snoozeTimeInMinutes\": 1\n" +
                "  }\n" +
                "]";
        // The result of fromJsonList must be a Collection for the cast, and it passes through
        // toMutableList before being stored as the alarm list. A parse failure throws here, before
        // the flag is set.
        AlarmPrefs.INSTANCE.setAlarms(CollectionsKt.toMutableList((Collection) AlarmJson.INSTANCE.fromJsonList(defaultAlarms)));
        // Runs after setAlarms, so the new list is already stored when the service is started.
        ForegroundServiceLauncher.instance.startRescheduleService("ApplicationVersionManager");
        // Set last: if setAlarms or the service start throws, the flag stays unset and the next
        // call seeds again.
        AlarmPrefs.INSTANCE.setDefaultAlarmSet(true);
    }
}
