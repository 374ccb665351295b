package app.permission;

import android.content.Context;

import app.platform.ApiLevelCheck;

/**
 * Stand-in for the instant-app check of Google Play services (InstantApps), which is not on the
 * class path. Before API 26 no app is an instant app.
 */
public final class InstantAppCheck {

    public static boolean isInstantApp(Context context) {
        return ApiLevelCheck.supportsInstantApps() && context.getPackageManager().isInstantApp();
    }
}
