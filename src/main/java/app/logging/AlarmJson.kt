package app.logging

import app.alarm.uimodel.AlarmData
import com.google.gson.FieldNamingStrategy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Field

/**
 * The JSON form of alarms and log entries. An alarm's fields are stored under the keys of the
 * stored format (id, isEnable, hours, ...); a field already named as its key (amPm, isActive), and
 * every other class, keeps its field names.
 */
object AlarmJson {

    private val alarmKeys = mapOf(
        "alarmId" to "id", "isEnabled" to "isEnable", "hour" to "hours", "minute" to "minutes",
        "repeatDays" to "days", "label" to "name",
        "snoozeMinutes" to "snoozeTimeInMinutes", "nextFireTime" to "alarmGoesOfTime",
        "tasksDone" to "numberOfTaskDone", "isPreview" to "isPreviewAlarm",
        "isSnoozed" to "isSnoozedOn", "snoozeStartedAt" to "snoozeStartTimeInMillis",
        "snoozeEndsAt" to "futureTimeWhenSnoozeGoesOff"
    )

    private val gson: Gson = GsonBuilder().setFieldNamingStrategy(FieldNamingStrategy { field: Field ->
        if (field.declaringClass == AlarmData::class.java) alarmKeys[field.name] ?: field.name else field.name
    }).create()

    fun toJson(value: Any): String = gson.toJson(value)

    fun fromJson(json: String, type: Class<*>): Any? = gson.fromJson(json, type)

    fun toJsonList(list: List<AlarmData>): String = gson.toJson(list)

    fun fromJsonList(json: String): List<AlarmData> =
        gson.fromJson(json, object : TypeToken<List<AlarmData>>() {}.type)

    fun parse(json: String, type: Class<*>): Any? = fromJson(json, type)

    fun parseList(json: String, type: Class<*>): List<Any?> =
        gson.fromJson(json, TypeToken.getParameterized(List::class.java, type).type)
}
