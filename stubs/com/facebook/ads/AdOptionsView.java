// Stand-in for Meta Audience Network's AdOptionsView (the SDK is not served here): a plain, empty view.
package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;

public class AdOptionsView extends LinearLayout {
    public AdOptionsView(Context context, NativeAd nativeAd, NativeAdLayout nativeAdLayout) {
        // Both the ad and the layout are ignored, so no AdChoices icon appears as it does in
        // Meta's view.
        super(context);
    }
}
