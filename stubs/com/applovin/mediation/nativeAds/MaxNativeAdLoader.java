// Stand-in for AppLovin MAX's MaxNativeAdLoader (the SDK is not served here): a load hands back a
// blank ad and an empty view on the main looper's next turn.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private final Context context;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
        this.context = context;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        Log.d("AppLovin", "Max native load " + adUnitId);
        // No network load: an empty unit id fails, and any other unit id gets a blank ad and an
        // empty view.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId.isEmpty()) {
                listener.onNativeAdLoadFailed(adUnitId, new MaxError());
            } else {
                listener.onNativeAdLoaded(new MaxNativeAdView(context), new MaxAd(adUnitId));
            }
        });
    }

    public void destroy(MaxAd ad) {
        Log.d("AppLovin", "Max native destroyed " + ad.getAdUnitId());
    }
}
