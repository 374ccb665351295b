/*
 * Wraps PackageManager, AppOpsManager and Binder caller identity behind one object that holds a
 * Context. Most methods are direct package lookups. isPackageOfUid and isCallerInstantApp answer
 * questions about which app owns a uid or is making the current IPC call. Lookups for packages
 * that aren't installed throw NameNotFoundException to the caller.
 */
package app.permission;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Binder;
import android.os.Process;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.platform.ApiLevelCheck;

public class PackageHelper{
    /**
     * Every query goes through this context. PackageHelperFactory supplies the application context
     * when one exists.
     */
    protected final Context context;

    public PackageHelper(Context context) {
        this.context = context;
    }

    public int checkCallingPermission(@NonNull final String permission) {
        // Checks only the caller of an incoming IPC; outside one it is denied.
        return context.checkCallingPermission(permission);
    }

    public int checkPackagePermission(@NonNull final String permission, @NonNull final String packageName) {
        // This checks the named package's grant, not the current caller's.
        return context.getPackageManager().checkPermission(permission, packageName);
    }

    @NonNull
    public ApplicationInfo getApplicationInfo(@NonNull final String packageName, final int flag) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getApplicationInfo(packageName, flag);
    }

    @NonNull
    public PackageInfo getPackageInfo(@NonNull final String packageName, final int flag) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(packageName, flag);
    }

    /**
     * metot, verilen paketin uygulama etiketini döner
     *
     * @param packageName String
     * @return CharSequence
     * @throws PackageManager.NameNotFoundException
     */
    @NonNull
    public CharSequence getAppLabel(@NonNull final String packageName) throws PackageManager.NameNotFoundException {
        // Uses flags 0, so only the basic ApplicationInfo is fetched before the label is resolved.
        return context.getPackageManager().getApplicationLabel(context.getPackageManager().getApplicationInfo(packageName, 0));
    }

    /**
     * metot, verilen paketin uygulama etiketini ve ikonunu döner
     *
     * @param packageName String
     * @return Pair<CharSequence, Drawable>
     * @throws PackageManager.NameNotFoundException
     */
    @NonNull
    public androidx.core.util.Pair<CharSequence, Drawable> getAppLabelAndIcon(@NonNull final String packageName) throws PackageManager.NameNotFoundException {
        // One ApplicationInfo lookup serves both the label and the icon.
        final ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(packageName, 0);
        return androidx.core.util.Pair.create(context.getPackageManager().getApplicationLabel(applicationInfo), context.getPackageManager().getApplicationIcon(applicationInfo));
    }

    /**
     * Metot, aranan paket bulundugunda 'true' degerini döner
     * @param uid int
     * @param packageName String
     * @return boolean
     */
    public final boolean isPackageOfUid(final int uid, @Nullable final String packageName) {
        // On the newer path, checkPackage throws SecurityException when the uid does not own the
        // package, and that is turned into false. A missing AppOpsManager raises a
        // NullPointerException, which is not caught here.
        if (ApiLevelCheck.supportsAppOpsPackageCheck()) {
            try {
                AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
                if (appOps == null) {
                    throw new NullPointerException("context.getSystemService(Context.APP_OPS_SERVICE) is null");
                }
                appOps.checkPackage(uid, packageName);
                return true;
            } catch (SecurityException e) {
                return false;
            }
        } else {
            // The older path compares against every package sharing the uid. A null packageName,
            // or a null array for an unknown uid, gives false.
            String[] packageNamesForUid = context.getPackageManager().getPackagesForUid(uid);
            if (packageName != null && packageNamesForUid != null) {
                for (int i = 0; i < packageNamesForUid.length; ++i) {
                    if (packageName.equals(packageNamesForUid[i])) {
                        return true;
                    }
                }
            }
            return false;
        }
    }

    /**
     * metot, cagiran uygulamanin instant olup olmadigini döner
     *
     * @return boolean
     */
    public boolean isCallerInstantApp() {
        // Outside an incoming IPC, or on a call from this process, the calling uid equals this
        // process's uid, so the app checks itself.
        if (Binder.getCallingUid() == Process.myUid()) {
            return InstantAppCheck.isInstantApp(context);
        }

        if (ApiLevelCheck.supportsInstantApps()) {
            // getNameForUid can return null for an unknown uid, and that case ends in false. On
            // API levels without instant apps, the answer is always false for other callers.
            String pkgName = context.getPackageManager().getNameForUid(Binder.getCallingUid());
            if (pkgName != null) {
                return context.getPackageManager().isInstantApp(pkgName);
            }
        }
        return false;
    }

}
