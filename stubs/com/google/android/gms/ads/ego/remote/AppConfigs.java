// Stand-in for the ad SDK's remote config: every remote flag is off.
package com.google.android.gms.ads.ego.remote;

public class AppConfigs {
    private AppConfigs() {
    }

    public static boolean getBoolean(String key) {
        return false;
    }
}
