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
        return hasPermission(AppContextProvider2.getContext(), permission)
    }

    fun hasPermission(context: Context, permission: String): Boolean {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }

    fun requestPermission(activity: Activity, permission: String, requestCode: Int) {
        ActivityCompat.requestPermissions(activity, arrayOf(permission), requestCode)
    }
}
