/*
 * Keeps one PackageHelper per process, created lazily on the first request. The context from that
 * first call is kept, and later contexts are ignored. getOrCreate is synchronized, so concurrent
 * first calls still produce a single helper.
 */
package app.permission;

import android.content.Context;

import androidx.annotation.NonNull;

public class PackageHelperFactory {

    private static PackageHelperFactory sharedInstance = new PackageHelperFactory();
    private PackageHelper helper = null;

    @NonNull
    public static PackageHelper getInstance(@NonNull final Context context) {
        return sharedInstance.getOrCreate(context);
    }

    @NonNull
    public final synchronized PackageHelper getOrCreate(@NonNull final Context context) {
        if (helper == null) {
            // The application context is used when it is non-null, so the cached helper does not
            // hold onto an Activity.
            Context appContext = context.getApplicationContext() == null ? context : context.getApplicationContext();
            helper = new PackageHelper(appContext);
        }
        return helper;
    }

}
