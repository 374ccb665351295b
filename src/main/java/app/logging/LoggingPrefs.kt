/*
 * Keeps a list of LoggingModel objects and one LoggingModel as JSON strings in PersistentStorage,
 * under "LOGGING_MODEL_LIST" and "LOGGING_MODEL". The getters read with an empty-string default
 * and parse only non-blank text. The setters serialize with AlarmJson and write an empty string
 * for a null model or an empty list, so a cleared value reads back the same as one never set, as
 * null or an empty list.
 */
package app.logging

import logger.AppLogger
import app.logging.model.LoggingModel
import lib.common.AppUtils
import lib.common.PersistentStorage

object LoggingPrefs : PersistentStorage() {

    private var preferencesName = "LOGGING_PERSISTENT"

    fun getLoggingList(): List<LoggingModel> {
        var loggingList: List<LoggingModel> = ArrayList()
        val loggingModelAsList = getValue("LOGGING_MODEL_LIST", "") as String
        if (AppUtils.isNotBlank(loggingModelAsList)) {
            loggingList = AlarmJson.parseList(loggingModelAsList, LoggingModel::class.java) as List<LoggingModel>
        }
        return loggingList
    }

    fun getLoggingModel(): LoggingModel? {
        var loggingModel: LoggingModel? = null
        val loggingModelAsString: String = getValue("LOGGING_MODEL", "") as String
        // Logs the raw stored JSON on every read.
        AppLogger.log("loggingModelAsString $loggingModelAsString")
        if (AppUtils.isNotBlank(loggingModelAsString)) {
            loggingModel = AlarmJson.parse(loggingModelAsString, LoggingModel::class.java) as LoggingModel
        }
        return loggingModel
    }

    fun setLoggingList(loggingList: List<LoggingModel>) {
        // An empty list is stored as "", which getLoggingList returns as an empty list without
        // parsing.
        val loggingListAsString = if (AppUtils.hasItems(loggingList)) {
            AlarmJson.toJson(loggingList)
        } else {
            ""
        }
        putValue("LOGGING_MODEL_LIST", loggingListAsString)
    }

    fun setLoggingModel(loggingModel: LoggingModel?) {
        val loggingModelAsString = if (loggingModel != null) {
            AlarmJson.toJson(loggingModel)
        } else {
            ""
        }
        AppLogger.log("setLoggingModel: $loggingModelAsString")
        putValue("LOGGING_MODEL", loggingModelAsString)
    }


    override fun getPersistentName(): String {
        return preferencesName
    }
}
