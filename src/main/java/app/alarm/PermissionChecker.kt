package app.alarm

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Runtime permission checks and requests. A request's answer reaches the activity's
 * onRequestPermissionsResult with the given request code.
 */
object PermissionChecker {

    // Whether the app holds the permission now
    fun isPermissionGranted(permission: String): Boolean {
        return ContextCompat.checkSelfPermission(AppContextProvider.getContext(), permission) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Whether the permission was asked for before: once refused, its prompt may no longer show, so
     * the screen sends the user to the app settings instead.
     */
    fun wasPermissionRequested(context: Context, permission: String): Boolean {
        return AlarmPrefs.isPermissionRequested(permission)
    }

    fun requestPermission(activity: Activity, permission: String, requestCode: Int) {
        AlarmPrefs.setPermissionRequested(permission, true)
        ActivityCompat.requestPermissions(activity, arrayOf(permission), requestCode)
    }
}
