/*
 * Decides when to send the user to the auto-start guide screen or to this app's system settings
 * page, based on the device brand and stored flags. showAutoStartGuide first checks the
 * AutoStartConfig switch. It then needs the AutoStartChecker result or a brand match, and starts
 * LibAutoStartGuideActivity only if AutoStartPrefs says the guide has not been dismissed.
 * openAppSettingsIfRealme opens the app-details settings page on realme devices only. The
 * singleton holds no mutable state.
 */
package autostart;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;

import checker.AutoStartChecker;

import config.AutoStartConfig;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Locale;

import lib.autostart.activity.LibAutoStartGuideActivity;

import lib.common.UiUtils;

public final class AutoStartHelper {
    public static final AutoStartHelper INSTANCE = new AutoStartHelper();

    private static final String asusBrand = "asus";

    /**
     * isAutoStartBrand compares the lower-cased Build.BRAND against these entries, so each entry
     * must be written in lower case to match.
     */
    private static final List realmeBrands = CollectionsKt.listOf("realme");

    private AutoStartHelper() {
    }

    public final String getAsusBrand() {
        return asusBrand;
    }

    private final boolean isGuideDismissed() {
        return AutoStartPrefs.INSTANCE.isGuideDismissed();
    }

    /**
     * Only Build.BRAND decides the result; lower-casing uses the default locale. Example: a BRAND
     * of "Realme" becomes "realme" and returns true.
     */
    private final boolean isAutoStartBrand(Context context) {
        List specialBrands = realmeBrands;
        String brand = Build.BRAND;
        Intrinsics.checkNotNullExpressionValue(brand, "BRAND");
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
        String lowerBrand = brand.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerBrand, "this as java.lang.String).toLowerCase(locale)");
        return specialBrands.contains(lowerBrand);
    }

    /**
     * Builds a package: URI from the activity's own package name, so the settings page shown
     * belongs to this app. The result is whatever UiUtils.startActivitySafely reports.
     */
    private final boolean openAppDetailsSettings(Activity activity) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
        Intrinsics.checkNotNullExpressionValue(uri, "fromParts(\"package\", act…ontext.packageName, null)");
        intent.setData(uri);
        return UiUtils.INSTANCE.startActivitySafely(activity, intent);
    }

    public final boolean openAppSettingsIfRealme(Activity activityContext) {
        Intrinsics.checkNotNullParameter(activityContext, "activityContext");
        String brand = Build.BRAND;
        Intrinsics.checkNotNullExpressionValue(brand, "BRAND");
        String lowerBrand = brand.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerBrand, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        // Other brands get false without anything being started; on realme the result comes from
        // openAppDetailsSettings.
        return Intrinsics.areEqual(lowerBrand, "realme") ? openAppDetailsSettings(activityContext) : false;
    }

    public final void showAutoStartGuide(AppCompatActivity activityContext) {
        Intrinsics.checkNotNullParameter(activityContext, "activityContext");
        if (!AutoStartConfig.INSTANCE.isEnabled()) {
            return;
        }
        // The Kotlin $default helper is called with mask 2, so the checker's second parameter
        // takes its declared default and the false passed here is overridden.
        boolean isPermissionGranted = AutoStartChecker.isPermissionGranted$default(AutoStartChecker.Companion.getInstance(), activityContext, false, 2, null);
        boolean isBrandRequiringAutoStart = isAutoStartBrand(activityContext);
        // The guide opens when the checker reports true or the brand is listed, unless it was
        // dismissed. Example: a realme device whose checker returns false still sees the guide if
        // it was never dismissed.
        if ((isPermissionGranted || isBrandRequiringAutoStart) && !isGuideDismissed()) {
            Intent intent = new Intent(activityContext, LibAutoStartGuideActivity.class);
            // SINGLE_TOP together with CLEAR_TOP reuses an existing guide activity in the task and
            // clears the activities above it, instead of stacking a second copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activityContext.startActivity(intent);
        }
    }
}
