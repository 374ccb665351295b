package adrequest;

/**
 * Stand-in for the Google Mobile Ads SDK's ad request (AdRequest), which builds the SDK's internal
 * request: no ad SDK is built in, so the request carries nothing but itself.
 */
public class AdRequestFactory {

    public final Object create() {
        return this;
    }
}
