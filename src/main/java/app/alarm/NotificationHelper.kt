/*
 * Builds three notifications: an alarm foreground notification, a next-alarm notice that opens
 * HomeActivity, and a rescheduling notice. Each goes through prepareNotification, which sets
 * icons, title, text and an optional tap intent. On Android O and later it also creates the
 * channel for the given id on every call; re-creating an existing channel does not change its
 * importance, so repeated calls are harmless. Two channel ids are used, and getChannelName gives
 * each its visible name.
 */
package app.alarm

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import androidx.core.app.NotificationCompat
import com.brirorix.alarm.activity.HomeActivity
import calralio.alarm.R

object NotificationHelper
{
    fun createForegroundNotification(fullScreenIntent: Intent?): Notification
    {
        val context = AppContextProvider.getContext()
        val title = context.getString(R.string.foreground_service_label_alarm_active)
        val desc = context.getString(R.string.foreground_service_label_tap_to_dismiss_alarm)
        var pendingIntent:PendingIntent? = null
        val requestCode = 802
        // Android 12 and later require the mutability flag. UPDATE_CURRENT replaces the extras of
        // an existing pending intent with the same request code and intent.
        val flag = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        // Without an intent the notification has no tap action.
        if (fullScreenIntent != null)
        {
            pendingIntent = PendingIntent.getActivity(context, requestCode, fullScreenIntent, flag)
        }
        // Priority only matters before Android O; from O on, the channel's high importance
        // decides.
        val builder = prepareNotification(title, desc, pendingIntent, "TEMPORARY_NOTIFICATION_CHANNEL")
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setCategory(NotificationCompat.CATEGORY_ALARM)


        return builder.build()
    }


    fun createNextAlarmNotification(nextSchedule: String): Notification
    {
        val context = AppContextProvider.getContext()
        val title = context.getString(R.string.app_name)
        val desc = nextSchedule
        // A request code different from the foreground notification's keeps the two pending
        // intents apart.
        val requestCode = 804

        // clicking the notification opens the home screen
        val intent = Intent(context, HomeActivity::class.java)
        intent.apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }

        val pendingIntent = PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val builder = prepareNotification(title, desc, pendingIntent, "NEXT_ALARM_NOTIFICATION_CHANNEL")
        return builder.build()
    }

    fun createRescheduleNotification(): Notification
    {
        val context = AppContextProvider.getContext()
        val title = context.getString(R.string.app_name)
        val desc = context.getString(R.string.reschedule_next_alarm_label_scheduling_next_alarm)
        val builder = prepareNotification(title, desc, null, "TEMPORARY_NOTIFICATION_CHANNEL")
        return builder.build()
    }

    private fun prepareNotification(title: String?, desc: String?, pendingIntent: PendingIntent?, channelId: String): NotificationCompat.Builder
    {
        val context = AppContextProvider.getContext()
        val largeIcon = BitmapFactory.decodeResource(context.resources, R.drawable.ic_notification_large)
        var builder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.ic_notification_small)
            .setLargeIcon(largeIcon)
            .setContentTitle(title)
            .setContentText(desc)
            .setChannelId(channelId)

        if (pendingIntent != null)
        {
            builder = builder.setContentIntent(pendingIntent)
        }

        // Channels exist only from Android O, and a notification posted to a channel id that was
        // never created is not shown.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O)
        {
            val channelName = getChannelName(channelId)
            val importance = NotificationManager.IMPORTANCE_HIGH
            val channel = NotificationChannel(channelId, channelName, importance)
            channel.setShowBadge(true)
            channel.lockscreenVisibility = NotificationCompat.VISIBILITY_PUBLIC

            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
        return builder
    }

    private fun getChannelName(channelId: String): String
    {
        // Any other id gets an empty name.
        return if (channelId == "NEXT_ALARM_NOTIFICATION_CHANNEL")
        {
            "Next Alarm"
        }
        else if (channelId == "TEMPORARY_NOTIFICATION_CHANNEL")
        {
            "Smart Alarm"
        }
        else
        {
            ""
        }
    }
}
