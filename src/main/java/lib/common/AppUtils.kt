/*
 * Stateless helpers shared across the library: store and share intents, receiver registration,
 * null-tolerant checks on cursors, bundles, strings and collections, time and number formatting,
 * package version lookup, PendingIntent flags and wake locks. Several helpers read the application
 * context from AppContextHolder, so that holder must be filled before they run. Store links, the
 * two-digit pattern and logging come from StoreLinks.INSTANCE and LibraryLog.INSTANCE.
 * acquireWakeLock and releaseWakeLock form a pair: a lock taken without a timeout stays held until
 * it is released.
 */
package lib.common

import android.app.Activity
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import androidx.core.content.pm.PackageInfoCompat
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.Random

object AppUtils {


    fun getPackageName(context: Context): String {
        return context.packageName
    }



    /**
     * Tries the market URL first and the store URL second, and returns false without starting
     * anything when neither resolves to an activity.
     */
    fun openStoreListing(activityContext: Activity, packageName: String): Boolean {
        val packageManager = activityContext.packageManager
        val marketIntent =
            Intent(Intent.ACTION_VIEW, Uri.parse(StoreLinks.INSTANCE.getMarketUrl() + packageName))

        val storeIntent = Intent(Intent.ACTION_VIEW, Uri.parse(StoreLinks.INSTANCE.getStoreUrl() + packageName))

        // resolveActivity returns null when no installed activity handles the intent, so
        // startActivity is only reached when it cannot throw for lack of a handler.
        if (marketIntent.resolveActivity(packageManager) != null) {
            activityContext.startActivity(marketIntent)
            return true
        }

        if (storeIntent.resolveActivity(packageManager) != null) {
            activityContext.startActivity(storeIntent)
            return true
        }

        return false
    }

    fun startServiceCompat(context: Context, intent: Intent) {
        // no-op
    }

    /**
     * From API 33 the receiver is registered as not exported: it hears only the app's own and the
     * system's broadcasts.
     */
    fun registerReceiverCompat(context: Context, broadcastReceiver: BroadcastReceiver, intentFilter: IntentFilter) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(broadcastReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            context.registerReceiver(broadcastReceiver, intentFilter)
        }
    }


    /**
     * Takes the same receiver instance that was passed to registerReceiverCompat.
     */
    fun unregisterReceiverCompat(context: Context, broadcastReceiver: BroadcastReceiver) {
        context.unregisterReceiver(broadcastReceiver)
    }


    fun uninstallPackage(context: Context, packageName: String) {
        // The "package:" URI names the app for the platform's uninstall prompt.
        context.startActivity(Intent(Intent.ACTION_DELETE, Uri.parse("package:$packageName")))
    }

    /**
     * Returns null when the intent is null, has no extras, or lacks the key; a key stored with a
     * null value also yields null.
     */
    fun getIntentExtra(intent: Intent?, key: String?): Any? {
        val extras = intent?.extras
        return if (extras != null && extras.containsKey(key)) {
            extras[key]
        } else null
    }

    fun hasRows(cursor: Cursor?): Boolean {
        return !isEmptyCursor(cursor)
    }

    fun isEmptyCursor(cursor: Cursor?): Boolean {
        // Only the row count is read, so the cursor's position is left as it was.
        return cursor == null || cursor.count <= 0
    }

    fun getBundleItem(bundle: Bundle?, key: String): Any? {
        return if (bundle != null && bundle.containsKey(key)) {
            bundle[key]
        } else null
    }

    /**
     * This is a plain substring test on the decimal text: "120" contains 12 and 2, and -3 is
     * matched as "-3".
     */
    fun containsNumber(s: String, number: Int): Boolean {
        return s.contains(number.toString())
    }

    fun minutesToMillis(minutes: Long): Long {
        // For example 5 minutes gives 5 * 60 * 1000 = 300000 ms.
        return minutes * 60 * 1000
    }

    /**
     * HOUR is the 12-hour field (0–11), so the clock hour 12 goes in as 0; AM_PM picks the half, so
     * hour 7 with Calendar.PM gives 19:00 today and 12 with Calendar.AM gives 00:00. Milliseconds
     * keep their current value.
     */
    fun createTimeCalendar(hour: Int, minutes: Int, amPm: Int): Calendar {
        val calendar = Calendar.getInstance()
        calendar[Calendar.HOUR] = hour % 12
        calendar[Calendar.MINUTE] = minutes
        calendar[Calendar.AM_PM] = amPm
        calendar[Calendar.SECOND] = 0
        return calendar
    }


    /**
     * format takes the Long as epoch milliseconds, formatted in the default time zone and locale;
     * a null pattern makes SimpleDateFormat throw.
     */
    fun formatDate(pattern: String?, dateValue: Long): String {
        return SimpleDateFormat(pattern, Locale.getDefault()).format(dateValue)
    }

    fun formatInt(i: Int): String {
        // A new DecimalFormat is built on every call from the pattern that getTwoDigitPattern
        // returns.
        val decimalFormat = DecimalFormat(StoreLinks.INSTANCE.getTwoDigitPattern())
        return decimalFormat.format(i.toLong())
    }

    fun formatLong(i: Long): String {
        val decimalFormat = DecimalFormat(StoreLinks.INSTANCE.getTwoDigitPattern())
        return decimalFormat.format(i)
    }

    fun randomInt(min: Int, max: Int): Int {
        // The bounds are inclusive: with min 3 and max 5, nextInt(3) returns 0 to 2, giving 3 to
        // 5. max must not be less than min, or nextInt gets a bound below 1 and throws.
        return Random().nextInt(max - min + 1) + min
    }

    fun appendSpace(stringBuilder: StringBuilder) {
        val context = AppContextHolder.getAppContext()
        // The space text comes from a string resource in the application context.
        stringBuilder.append(context.getString(R.string.lib_all_label_space))
    }

    fun appendSeparator(stringBuilder: StringBuilder, separator: String) {
        // For separator "," the builder gains "," followed by the space resource.
        stringBuilder.append(separator)
        appendSpace(stringBuilder)
    }



    fun isBlank(value: String?): Boolean {
        // trim drops characters up to and including ' ', so null, "" and "  " all count as blank.
        return value == null || value.trim().isEmpty()
    }

    fun isNotBlank(value: String?): Boolean {
        return !isBlank(value)
    }


    fun isCollectionEmpty(collection: Collection<*>?): Boolean {
        return collection == null || collection.isEmpty()
    }

    fun hasItems(collection: Collection<*>?): Boolean {
        return !isCollectionEmpty(collection)
    }


    fun releaseWakeLock(wakeLock: PowerManager.WakeLock) {
        try {
            // Releasing a lock that is not held throws, so release runs only while isHeld is true;
            // any other failure is logged and swallowed.
            if (wakeLock.isHeld) {
                wakeLock.release()
            }
        } catch (e: Exception) {
            LibraryLog.INSTANCE.log(e.toString())
        }
    }

    fun removeTrailingChar(value: String, charToRemove: String): String {
        var value = value
        // Blank input comes back untouched, untrimmed. Otherwise the text is trimmed and then
        // shortened by one character when it ends with charToRemove: "  a,b, " with "," gives
        // "a,b".
        if (!isBlank(value)) {
            value = value.trim()

            // drop charToRemove from the end if present
            var lastIndex = value.length
            if (value.endsWith(charToRemove)) {
                lastIndex -= 1
                value = value.substring(0, lastIndex)
            }
        }
        return value
    }

    fun sendEmail(context: BaseActivity?, emailInfo: ShareData) {
        // Starts as a plain-text send; when one resolved activity matches the fixed package name,
        // the intent is pinned to that component and its type becomes message/rfc822.
        // EXTRA_SUBJECT carries shareLabel and EXTRA_TEXT carries subject.
        var intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(android.content.Intent.EXTRA_EMAIL, emailInfo.recipients)
        intent.putExtra(Intent.EXTRA_SUBJECT, emailInfo.shareLabel)
        intent.putExtra(Intent.EXTRA_TEXT, emailInfo.subject)
        val list = context?.packageManager?.queryIntentActivities(intent, 0)
        for (i in list!!.indices) {
            val info = list[i]
            if (info.activityInfo.packageName.equals("com.google.android.gm", ignoreCase = true)) {
                val activityInfo = info.activityInfo
                val name = ComponentName(activityInfo.packageName, activityInfo.name)
                intent.component = name
                intent.action = Intent.ACTION_SEND
                intent.putExtra(Intent.EXTRA_EMAIL, emailInfo.recipients)
                intent.type = "message/rfc822"
                intent.putExtra(Intent.EXTRA_TEXT, emailInfo.subject)
                intent.putExtra(Intent.EXTRA_SUBJECT, emailInfo.shareLabel)
            }
        }
        // The intent is started directly, without a chooser.
        context?.startActivity(intent)
    }

    fun shareApp(activityContext: Activity, shareAppModel: ShareParams) {
        try {
            val subject = shareAppModel.subject
            val packageName = shareAppModel.packageName
            val shareTitle = shareAppModel.labelShareVia
            val sharingIntent = Intent(Intent.ACTION_SEND)
            sharingIntent.type = "text/plain"
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
            // The shared text is the store URL with the package name appended.
            sharingIntent.putExtra(
                Intent.EXTRA_TEXT,
                StoreLinks.INSTANCE.getStoreUrl() + packageName
            )
            // Any failure while building or starting the chooser is swallowed and nothing is
            // shown.
            activityContext.startActivity(Intent.createChooser(sharingIntent, shareTitle))
        } catch (ignored: Exception) {
        }
    }

    /**
     * Returns "" when the package cannot be looked up.
     */
    fun getPackageVersionName(packageName: String): String {
        var versionName = ""
        try {
            val context = AppContextHolder.getAppContext()
            val pInfo =
                context.packageManager.getPackageInfo(
                    packageName,
                    0
                )
            versionName = pInfo.versionName
        } catch (e: Exception) {
            versionName = ""
        }
        return versionName
    }
   fun getPackageVersionCode(packageName: String): Long {
        var versionCode : Long = 0
        try {
            val context = AppContextHolder.getAppContext()
            val pInfo =
                context.packageManager.getPackageInfo(
                        packageName,
                        0
                )
            // getLongVersionCode folds in versionCodeMajor where the platform has it; the result
            // stays 0 if the lookup fails.
            versionCode = PackageInfoCompat.getLongVersionCode(pInfo)
        } catch (e: Exception) {
        }
        return versionCode
    }

    fun isDebug(): Boolean {
        return false
    }

    fun createServicePendingIntent(
        context: Context?,
        requestCode: Int,
        intent: Intent?,
        flags: Int,
        mutable: Boolean
    ): PendingIntent {
        val pendingIntentFlags = getPendingIntentFlags(flags, mutable)

        // From API 26 the PendingIntent starts the service as a foreground service, which must
        // then call startForeground.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            PendingIntent.getForegroundService(context, requestCode, intent!!, pendingIntentFlags)
        } else {
            PendingIntent.getService(context, requestCode, intent!!, pendingIntentFlags)
        }
    }

    /**
     * Adds FLAG_MUTABLE only from API 31 and FLAG_IMMUTABLE only from API 23, the levels that
     * define them; below those the flags pass through unchanged. For example FLAG_UPDATE_CURRENT
     * with mutable false on API 30 becomes FLAG_UPDATE_CURRENT or FLAG_IMMUTABLE.
     */
    fun getPendingIntentFlags(flags: Int, mutable: Boolean): Int {
        if (if (mutable) {
                Build.VERSION.SDK_INT < Build.VERSION_CODES.S
            } else {
                Build.VERSION.SDK_INT < Build.VERSION_CODES.M
            }
        ) {
            return flags
        }
        return flags or if (mutable) {
            PendingIntent.FLAG_MUTABLE
        } else {
            PendingIntent.FLAG_IMMUTABLE
        }
    }

    fun acquireWakeLock(milliseconds: Long): PowerManager.WakeLock {
        val context = AppContextHolder.getAppContext()
        val powerManager =
                context.getSystemService(Context.POWER_SERVICE) as PowerManager
        // PARTIAL_WAKE_LOCK keeps the CPU running while the screen may stay off.
        val wakeFlags = PowerManager.PARTIAL_WAKE_LOCK or PowerManager.ON_AFTER_RELEASE
        val wakeLock =
                powerManager.newWakeLock(
                        wakeFlags,
                        "calralio.alarm:ForegroundServiceService"
                )
        // -1 means no timeout, so the lock stays held until releaseWakeLock; any other value lets
        // the system drop the lock after that many milliseconds.
        if (milliseconds == -1L) {
            wakeLock.acquire()
        } else {
            wakeLock.acquire(milliseconds)
        }
        return wakeLock
    }

    /**
     * Same lookup as getBundleItem, but it also accepts a null key.
     */
    fun getBundleValue(bundle: Bundle?, key: String?): Any? {
        return if (bundle != null && bundle.containsKey(key)) {
            bundle[key]
        } else null
    }
}
