package ads;

/**
 * Stand-in for the Google Mobile Ads SDK's app-open ad (AppOpenAd) and its load callback: no ad
 * SDK is built in, so a load only ever reports that it failed.
 */
public abstract class OpenAd {

    public abstract static class LoadCallback {
        public void onAdFailedToLoad() {
        }
    }
}
