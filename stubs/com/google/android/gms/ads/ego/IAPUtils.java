// Stand-in for the ad SDK's in-app billing helper: billing is not available, so the user stays unpaid.
package com.google.android.gms.ads.ego;

import android.app.Activity;
import android.widget.Toast;

public class IAPUtils {
    private static IAPUtils instance;

    private IAPUtils() {
    }

    public static IAPUtils getInstance() {
        if (instance == null) {
            instance = new IAPUtils();
        }
        return instance;
    }

    // Tells the user the purchase cannot be made; nothing else changes.
    public void callSubcriptions(Activity activity, String productId) {
        Toast.makeText(activity, "Purchase is not available", Toast.LENGTH_SHORT).show();
    }
}
