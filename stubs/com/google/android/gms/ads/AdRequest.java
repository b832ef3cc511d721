// Stand-in for Google Mobile Ads' AdRequest (the SDK is not served here): the neighbouring content
// URLs that a request carries.
package com.google.android.gms.ads;

import java.util.Collections;
import java.util.List;

public class AdRequest {
    private final List<String> neighboringContentUrls;

    protected AdRequest(List<String> neighboringContentUrls) {
        this.neighboringContentUrls = neighboringContentUrls;
    }

    public List<String> getNeighboringContentUrls() {
        return neighboringContentUrls;
    }

    public static class Builder {
        private List<String> neighboringContentUrls = Collections.emptyList();

        public Builder setNeighboringContentUrls(List<String> urls) {
            neighboringContentUrls = urls;
            return this;
        }

        public AdRequest build() {
            return new AdRequest(neighboringContentUrls);
        }
    }
}
