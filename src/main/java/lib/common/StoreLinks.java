/*
 * Holds constant prefixes for opening an app's store page, either as a web address or as a market:
 * URI; appending a package id gives the full link. It also exposes the string "00".
 */
package lib.common;

public final class StoreLinks {
    public static final StoreLinks INSTANCE = new StoreLinks();

    private static final String storeUrlPrefix = "http://play.google.com/store/apps/details?id=";

    private static final String marketUrlPrefix = "market://details?id=";

    private static String twoDigitPattern = "00";

    private StoreLinks() {
    }

    public final String getStoreUrl() {
        return storeUrlPrefix;
    }

    public final String getTwoDigitPattern() {
        return twoDigitPattern;
    }

    public final String getMarketUrl() {
        return marketUrlPrefix;
    }
}
