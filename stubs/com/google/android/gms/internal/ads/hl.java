package com.google.android.gms.internal.ads;

import android.content.Context;

import ads.OpenAd;

/**
 * Stand-in for the Google Mobile Ads SDK's internal app-open ad loader: no ad SDK is built in, so
 * a() loads no ad and reports the failed load to the callback.
 */
public final class hl {
    private final OpenAd.LoadCallback callback;

    public hl(Context context, String adUnitId, Object request, int adFormat,
              OpenAd.LoadCallback callback) {
        this.callback = callback;
    }

    public final void a() {
        callback.onAdFailedToLoad();
    }
}
