package lib.common;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

public abstract class LogSource {
    private String tag = "LibraryProject";

    public abstract String getTag();

    /**
     * Writes at debug level under getTag(), only when AppUtils.INSTANCE.isDebug() returns
     * true.
     */
    public void log(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        if (AppUtils.INSTANCE.isDebug()) {
            Log.d(getTag(), msg);
        }
    }
}
