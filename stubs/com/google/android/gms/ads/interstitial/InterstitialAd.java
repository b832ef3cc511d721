// Stand-in for Google Mobile Ads' (AdMob) InterstitialAd (the SDK is not served here): a load hands
// back a blank ad on the main looper's next turn, and a show only logs the unit id.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public class InterstitialAd {
    private final String adUnitId;

    private InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        Log.d("GoogleAds", "AdMob interstitial load " + adUnitId + ", neighbouring content " + request.getNeighboringContentUrls());
        // No network load: an empty unit id fails, and any other unit id succeeds.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId.isEmpty()) {
                callback.onAdFailedToLoad(new LoadAdError());
            } else {
                callback.onAdLoaded(new InterstitialAd(adUnitId));
            }
        });
    }

    public void show(Activity activity) {
        // Only logs; nothing is displayed.
        Log.d("GoogleAds", "AdMob interstitial shown " + adUnitId);
    }
}
