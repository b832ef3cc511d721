// Stand-in for AppLovin MAX's MaxError (the SDK is not served here): a failed load.
package com.applovin.mediation;

/**
 * Empty here, unlike the SDK's MaxError, which reports a code and a message.
 */
public class MaxError {
}
