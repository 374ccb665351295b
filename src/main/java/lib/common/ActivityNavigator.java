/*
 * Opens the system app-details settings screen for a given package and asks for a result back. The
 * result arrives in the activity's onActivityResult under the supplied requestCode.
 */
package lib.common;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityNavigator {
    public static final ActivityNavigator INSTANCE = new ActivityNavigator();

    private ActivityNavigator() {
    }

    public final void openAppSettingsForResult(Activity activityContext, String packageName, int requestCode) {
        Intrinsics.checkNotNullParameter(activityContext, "activityContext");
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // Builds a URI such as package:com.example.app, which selects the app whose settings page
        // is shown.
        intent.setData(Uri.fromParts("package", packageName, null));
        activityContext.startActivityForResult(intent, requestCode);
    }
}
