package lib.common;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityNavigator {
    public static final ActivityNavigator INSTANCE = new ActivityNavigator();

    private ActivityNavigator() {
    }

    /**
     * Opens the system details page for packageName. The result reaches the activity's
     * onActivityResult with requestCode.
     */
    public final void openAppSettingsForResult(Activity activityContext, String packageName, int requestCode) {
        Intrinsics.checkNotNullParameter(activityContext, "activityContext");
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package", packageName, null));
        activityContext.startActivityForResult(intent, requestCode);
    }
}
