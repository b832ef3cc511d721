// Stand-in for Google's native templates' TemplateView (not served here): a plain frame that logs
// the native ad put into it.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;

public class TemplateView extends FrameLayout {
    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyles(NativeTemplateStyle styles) {
    }

    public void setNativeAd(NativeAd nativeAd) {
        // Only logs: the ad's assets are not placed into any child view.
        Log.d("GoogleAds", "template shows " + nativeAd);
    }
}
