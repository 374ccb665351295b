package app.platform;

import android.os.Build;

/**
 * Stand-in for the platform-version checks of Google Play services (PlatformVersion), which are not
 * on the class path.
 */
public final class ApiLevelCheck {

    /**
     * AppOpsManager.checkPackage came with API 19.
     */
    public static boolean supportsAppOpsPackageCheck() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }

    /**
     * Instant apps, and PackageManager.isInstantApp, came with API 26.
     */
    public static boolean supportsInstantApps() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }
}
