// Stand-in for Meta Audience Network's Ad (the SDK is not served here): any ad that a listener hears of.
package com.facebook.ads;

public interface Ad {
}
