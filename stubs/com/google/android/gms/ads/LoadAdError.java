// Stand-in for Google Mobile Ads' LoadAdError (the SDK is not served here): a failed load.
package com.google.android.gms.ads;

public class LoadAdError {
}
