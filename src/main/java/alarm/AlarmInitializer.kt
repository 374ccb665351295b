package alarm

import app.alarm.ForegroundServiceLauncher

/**
 * App start sets every stored alarm again, as saving and boot do.
 */
object AlarmInitializer {

    fun initialize() {
        ForegroundServiceLauncher.instance.startRescheduleService("App")
    }
}
