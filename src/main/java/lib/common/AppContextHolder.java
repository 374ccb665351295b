/*
 * Keeps an application Context in one static field shared across the process. Callers go through
 * Companion, and setAppContext must run before any getAppContext. If the field is still null,
 * getAppContext throws UninitializedPropertyAccessException. PersistentStorage depends on this
 * order.
 */
package lib.common;

import android.content.Context;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class AppContextHolder {

    public static final Companion Companion = new Companion(null);

    private static Context appContext;

    public static final Context getAppContext() {
        return appContext;
    }

    public static final void setAppContext(Context context) {
        appContext = context;
    }

    public static final class Companion {
        private Companion() {
        }

        public final Context getAppContext() {
            Context context = AppContextHolder.getAppContext();
            if (context != null) {
                return context;
            }
            Intrinsics.throwUninitializedPropertyAccessException("appContext");
            // Never reached, because the call above always throws; it exists only to satisfy the
            // return type.
            return null;
        }

        public final void setAppContext(Context appContext) {
            Intrinsics.checkNotNullParameter(appContext, "appContext");
            AppContextHolder.setAppContext(appContext);
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
