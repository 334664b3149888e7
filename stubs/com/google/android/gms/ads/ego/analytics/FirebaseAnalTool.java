// Stand-in for the ad SDK's analytics tracker: events are only written to the log.
package com.google.android.gms.ads.ego.analytics;

import android.content.Context;
import android.util.Log;

public class FirebaseAnalTool {
    private static final String TAG = "FirebaseAnalTool";
    private static FirebaseAnalTool instance;

    private FirebaseAnalTool() {
    }

    public static FirebaseAnalTool getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalTool();
        }
        return instance;
    }

    public void trackEventApp(String event) {
        Log.d(TAG, "event: " + event);
    }
}
