// Stand-in for Meta Audience Network's InterstitialAd (the SDK is not served here): a load reports
// a blank ad loaded on the main looper's next turn, and a show only logs the placement id.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd implements Ad {
    private final String placementId;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public LoadConfig buildLoadAdConfig() {
        return new LoadConfig();
    }

    public void loadAd(LoadConfig config) {
        Log.d("Meta", "Meta interstitial load " + placementId);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (placementId.isEmpty()) {
                config.listener.onError(this, new AdError("empty placement id"));
                return;
            }
            loaded = true;
            config.listener.onAdLoaded(this);
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public boolean isAdInvalidated() {
        // Always false here, whereas Meta's ad reports true once the loaded ad has expired.
        return false;
    }

    public void show() {
        // Only logs: nothing is displayed, and the listener's displayed and dismissed callbacks
        // never fire.
        Log.d("Meta", "Meta interstitial shown " + placementId);
    }

    /** The load config and its builder in one: withAdListener and build chain on it. */
    public static class LoadConfig {
        private InterstitialAdListener listener;

        public LoadConfig withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadConfig build() {
            return this;
        }
    }
}
