// Stand-in for AppLovin MAX's MaxInterstitialAd (the SDK is not served here): a load hands back a
// blank ad on the main looper's next turn, and a show only logs the unit id.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

public class MaxInterstitialAd {
    private final String adUnitId;
    private MaxAdListener listener;
    private boolean ready;

    /**
     * The activity is ignored here.
     */
    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        Log.d("AppLovin", "Max interstitial load " + adUnitId);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId.isEmpty()) {
                listener.onAdLoadFailed(adUnitId, new MaxError());
                return;
            }
            ready = true;
            listener.onAdLoaded(new MaxAd(adUnitId));
        });
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Only logs here, whereas the SDK shows the ad and reports onAdDisplayed and onAdHidden.
     */
    public void showAd() {
        Log.d("AppLovin", "Max interstitial shown " + adUnitId);
    }
}
