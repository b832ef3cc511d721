// Stand-in for the OneSignal push SDK (not served here): it logs the app id; no push service is
// reached.
package com.onesignal;

import android.content.Context;
import android.util.Log;

public class OneSignal {
    /**
     * Does nothing here, unlike OneSignal's initialisation.
     */
    public static void initWithContext(Context context) {
    }

    public static void setAppId(String id) {
        Log.d("OneSignal", "OneSignal app id " + id);
    }
}
