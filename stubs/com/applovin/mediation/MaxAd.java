// Stand-in for AppLovin MAX's MaxAd (the SDK is not served here): a blank ad for one unit id.
package com.applovin.mediation;

/**
 * A class here, whereas the SDK's MaxAd is an interface.
 */
public class MaxAd {
    private final String adUnitId;

    public MaxAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }
}
