/*
 * Keeps alarm state and app flags in a persistent key-value store whose name comes from prefsName,
 * through the inherited getValue and putValue. Alarm lists and single alarms are stored as JSON
 * strings and turned back into AlarmData on each read, so every getter returns a new object.
 * Changing a returned object or list has no effect on storage until it is written back through the
 * matching setter. Single alarms are cleared by storing an empty string, which their getters turn
 * back into null. Flags and counters are stored as raw Boolean and Long values, with false or 0
 * passed as the default.
 */
package app.alarm

import app.alarm.uimodel.AlarmData
import app.logging.AlarmJson
import com.google.gson.Gson
import lib.common.AppUtils
import lib.common.PersistentStorage

object AlarmPrefs : PersistentStorage() {

    /**
     * The inherited storage code reads this to choose which store to open, so changing prefsName
     * moves every key below to a different store.
     */
    override fun getPersistentName(): String = prefsName

    private var prefsName: String = "ALARM_PERSISTENT"


    // all saved alarms
    val alarms: ArrayList<AlarmData>
        get() = arrayListOf<AlarmData>().also {
            // The empty-string default is checked below, so a missing key gives an empty list
            // instead of a parse attempt.
            var json = "LIST_OF_ALARM".let { k ->
                getValue(k, "") as String

            }
            if (AppUtils.isNotBlank(json)) it.addAll(AlarmJson.fromJsonList(json))
        }

    /**
     * Replaces the whole stored list with the one given. To add or remove one alarm, read alarms,
     * change that copy and pass it back here.
     */
    fun setAlarms(alarmData: List<AlarmData>) {
        "LIST_OF_ALARM".also { key ->
            putValue(key, AlarmJson.toJsonList(alarmData))
        }
    }

    /**
     * Stored separately from alarms under its own key. Like alarms, each read parses the JSON
     * again into a new ArrayList.
     */
    var snoozedAlarms: ArrayList<AlarmData>
        get() = arrayListOf<AlarmData>().also {
            "LIST_OF_SNOOZED_ALARM".also { key ->
                var json = getValue(key, "") as String
                if (AppUtils.isNotBlank(json)) it.addAll(AlarmJson.fromJsonList(json))
            }
        }
        set(alarmData) {
            "LIST_OF_SNOOZED_ALARM".also { key ->
                putValue(key, AlarmJson.toJsonList(alarmData))
            }
        }

    /**
     * The getter returns a fresh copy, so the add must be followed by the assignment that writes
     * the grown list back. The list keeps duplicates: adding the same alarm twice stores it twice.
     */
    fun addSnoozedAlarm(alarmData: AlarmData) {
        snoozedAlarms.also {
            it.add(alarmData)
        }.also {
            snoozedAlarms = it
        }
    }

    // alarm active currently
    var activeAlarm: AlarmData?
        get() {
            var json = "CURRENTLY_ACTIVE_ALARM".let { k ->
                getValue(k, "") as String
            }
            // A blank value means no active alarm. Any other value is parsed as one AlarmData.
            return if (!AppUtils.isBlank(json)) AlarmJson.fromJson(json, AlarmData::class.java) as AlarmData
            else null
        }
        set(alarmData) {
            // Assigning null stores an empty string, which the getter above turns back into null.
            var json = alarmData?.let { AlarmJson.toJson(it) } ?: ""
            "CURRENTLY_ACTIVE_ALARM".also { key -> putValue(key, json) }
        }


    // alarm being previewed
    var previewAlarm: AlarmData?
        get() {
            // Uses the same read and blank check as activeAlarm, under its own key.
            var json = "PREVIEW_ALARM".let { k ->
                getValue(k, "") as String
            }
            return if (!AppUtils.isBlank(json)) AlarmJson.fromJson(json, AlarmData::class.java) as AlarmData
            else null

        }
        set(alarmData) {
            var json = alarmData?.let { AlarmJson.toJson(it) } ?: ""
            "PREVIEW_ALARM".also { key -> putValue(key, json) }
        }

    // alarm that is scheduled
    var scheduledAlarm: AlarmData?
        get() {
            // Uses the same read and blank check as activeAlarm, under its own key.
            var json = "SCHEDULE_ALARM".let { k ->
                getValue(k, "") as String
            }
            return if (!AppUtils.isBlank(json)) AlarmJson.fromJson(json, AlarmData::class.java) as AlarmData
            else null
        }
        set(alarmData) {
            var json = alarmData?.let { AlarmJson.toJson(alarmData) } ?: ""
            "SCHEDULE_ALARM".also { key -> putValue(key, json) }
        }


    //---------------------------------------------------------------------------------------------//


    // whether device power-off should be prevented
    private val POWER: String = "IS_TO_PREVENT_DEVICE_POWER_OFF"
    /**
     * Reads false when the flag was never written.
     */
    var isPowerOffPrevented: Boolean
        get() = POWER.let { k -> getValue(k, false) as Boolean }
        set(value) {
            POWER.also { k -> putValue(k, value) }
        }


    // whether an alarm has fired at least once
    private val ALARM_FIRED_AL_LEAST_ONE_TIME: String = "IS_ALARM_FIRED_AL_LEAST_ONE_TIME"
    /**
     * Starts as false and stays false until a caller sets it.
     */
    var isAlarmFiredAtLeastOnce: Boolean
        get() = ALARM_FIRED_AL_LEAST_ONE_TIME.let { k ->
            getValue(k, false) as Boolean
        }
        set(value) {
            ALARM_FIRED_AL_LEAST_ONE_TIME.also { k ->
                putValue(k, value)
            }
        }

    //---------------------------------------------------------------------------------------------//
    // whether default alarms were set
    private val DEFAULT_ALARM_SET: String = "IS_DEFAULT_ALARM_SET"
    /**
     * Reads false until set, so callers can use it to run a one-time default setup.
     */
    var isDefaultAlarmSet: Boolean
        get() = DEFAULT_ALARM_SET.let { k ->
            getValue(k, false) as Boolean
        }
        set(value) {
            DEFAULT_ALARM_SET.also { k ->
                putValue(k, value)
            }
        }

    //---------------------------------------------------------------------------------------------//
    // stored flag per permission, keyed by the permission name
    fun isPermissionRequested(permission: String): Boolean {
        // The permission string itself is the storage key, with no prefix, so these flags share
        // one store with every other key in this object.
        return getValue(permission, false) as Boolean
    }


    /**
     * Writes the flag under the raw permission string, which is the key isPermissionRequested
     * reads.
     */
    fun setPermissionRequested(permission: String, value: Boolean) {
        putValue(permission, value)
    }


    //---------------------------------------------------------------------------------------------//
    // version code
    private const val VERSION_CODE: String = "APPLICATION_VERSION_CODE"
    /**
     * Reads 0 when nothing has been stored yet.
     */
    var versionCode: Long
        get() = VERSION_CODE.let { k -> getValue(k, 0L) as Long }
        set(value) {
            VERSION_CODE.also { k -> putValue(k, value) }
        }


    //---------------------------------------------------------------------------------------------//
    // alarm id
    private const val ALARM_ID: String = "ALARM_ID"

    /**
     * Reads 0 when nothing has been stored yet. The getter and setter only read and write the
     * value and do not increase it.
     */
    var alarmId: Long
        get() = ALARM_ID.let { k -> getValue(k, 0L) as Long }
        set(value) {
            ALARM_ID.also { k -> putValue(k, value) }
        }


    //---------------------------------------------------------------------------------------------//

}
