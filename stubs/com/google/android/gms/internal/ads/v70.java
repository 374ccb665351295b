package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Google Mobile Ads SDK's internal error reporter: no ad SDK is built in, so an
 * error is only written to the log under its label.
 */
public final class v70 {

    public static v70 c(Context context) {
        return new v70();
    }

    public final void a(Throwable throwable, String label) {
        Log.w(label, throwable);
    }
}
