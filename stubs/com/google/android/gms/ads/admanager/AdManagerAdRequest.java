// Stand-in for Google Mobile Ads' AdManagerAdRequest (the SDK is not served here): a plain request.
package com.google.android.gms.ads.admanager;

import com.google.android.gms.ads.AdRequest;

import java.util.Collections;

public class AdManagerAdRequest extends AdRequest {
    private AdManagerAdRequest() {
        super(Collections.emptyList());
    }

    public static class Builder {
        public AdManagerAdRequest build() {
            return new AdManagerAdRequest();
        }
    }
}
