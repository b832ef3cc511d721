// Stand-in for Google Mobile Ads' (GAM) AdManagerInterstitialAd (the SDK is not served here): a load
// hands back a blank ad on the main looper's next turn, and a show only logs the unit id.
package com.google.android.gms.ads.admanager;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;

public class AdManagerInterstitialAd {
    private final String adUnitId;

    private AdManagerInterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdManagerAdRequest request, AdManagerInterstitialAdLoadCallback callback) {
        Log.d("GoogleAds", "GAM interstitial load " + adUnitId);
        // No network load: an empty unit id fails, and any other unit id succeeds.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId.isEmpty()) {
                callback.onAdFailedToLoad(new LoadAdError());
            } else {
                callback.onAdLoaded(new AdManagerInterstitialAd(adUnitId));
            }
        });
    }

    public void show(Activity activity) {
        // Only logs; nothing is displayed.
        Log.d("GoogleAds", "GAM interstitial shown " + adUnitId);
    }
}
