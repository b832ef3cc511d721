// Stand-in for the OneSignal push SDK (not served here): it keeps the context and app id and logs
// the app id; no push service is reached.
package com.onesignal;

import android.content.Context;
import android.util.Log;

public class OneSignal {
    private static Context appContext;
    private static String appId;

    public static void initWithContext(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void setAppId(String id) {
        appId = id;
        Log.d("OneSignal", "OneSignal app id " + appId);
    }
}
