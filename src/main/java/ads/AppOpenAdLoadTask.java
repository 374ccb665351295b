/*
 * Holds the arguments for loading an app-open ad so the load can run later as a Runnable. run
 * copies the fields into locals, asks the factory for a request, passes everything with the
 * callback to a new hl and calls its a method. An IllegalStateException thrown during that work is
 * handed to v70's reporter under the label "AppOpenAd.load".
 */
package ads;

import android.content.Context;

import adrequest.AdRequestFactory;

import com.google.android.gms.internal.ads.hl;
import com.google.android.gms.internal.ads.v70;

public final class AppOpenAdLoadTask implements Runnable {
    public final Context context;
    public final String adUnitId;
    public final AdRequestFactory requestFactory;
    public final int adFormat;
    public final OpenAd.LoadCallback callback;
    @Override
    public final void run() {
        Context context = this.context;
        String adUnitId = this.adUnitId;
        AdRequestFactory requestFactory = this.requestFactory;
        int adFormat = this.adFormat;
        OpenAd.LoadCallback callback = this.callback;
        try {
            hl appOpenAd = new hl(context, adUnitId, requestFactory.create(), adFormat, callback);
            appOpenAd.a();
        } catch (IllegalStateException ise) {
            // After reporting, run returns normally, so the exception never reaches the thread
            // that runs the task.
            v70.c(context).a(ise, "AppOpenAd.load");
        }
    }

    public AppOpenAdLoadTask(Context context, String adUnitId, AdRequestFactory requestFactory, int adFormat, OpenAd.LoadCallback callback) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.requestFactory = requestFactory;
        this.adFormat = adFormat;
        this.callback = callback;
    }
}
