// Stand-in for Meta Audience Network's NativeAd (the SDK is not served here): a load hands back, on
// the main looper's next turn, a blank ad whose advertiser name is its placement id.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import java.util.List;

public class NativeAd implements Ad {
    private final String placementId;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public LoadConfig buildLoadAdConfig() {
        return new LoadConfig();
    }

    public void loadAd(LoadConfig config) {
        Log.d("Meta", "Meta native load " + placementId);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (placementId.isEmpty()) {
                config.listener.onError(this, new AdError("empty placement id"));
            } else {
                config.listener.onAdLoaded(this);
            }
        });
    }

    public void unregisterView() {
    }

    /**
     * Does nothing, so clicks and impressions on the given views never reach the listener, unlike
     * Meta's call.
     */
    public void registerViewForInteraction(View adView, MediaView mediaView, MediaView iconView, List<View> clickableViews) {
    }

    public String getAdvertiserName() {
        // Returns the placement id where the Meta SDK gives the advertiser's name.
        return placementId;
    }

    public String getAdBodyText() {
        return "";
    }

    public String getAdSocialContext() {
        return "";
    }

    public boolean hasCallToAction() {
        return false;
    }

    public String getAdCallToAction() {
        return "";
    }

    public String getSponsoredTranslation() {
        return "";
    }

    /** The load config and its builder in one: withAdListener and build chain on it. */
    public static class LoadConfig {
        private NativeAdListener listener;

        public LoadConfig withAdListener(NativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadConfig build() {
            return this;
        }
    }
}
