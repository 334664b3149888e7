// Stand-in for the ad SDK's full-screen ad controller: no ad can show here, so every show request fails at once.
package com.google.android.gms.ads.ego;

import android.app.Activity;

import com.google.android.gms.ads.ego.listenner.ShowAdCallback;

public class EzAdControl {
    private static EzAdControl instance;
    private ShowAdCallback showAdCallback;

    private EzAdControl() {
    }

    public static EzAdControl getInstance(Activity activity) {
        if (instance == null) {
            instance = new EzAdControl();
        }
        return instance;
    }

    public EzAdControl setShowAdCallback(ShowAdCallback showAdCallback) {
        this.showAdCallback = showAdCallback;
        return this;
    }

    public void showAds() {
        failDisplay();
    }

    public void showAdsWithoutCapping() {
        failDisplay();
    }

    // Reports the failure synchronously and drops the callback so it fires only once.
    private void failDisplay() {
        ShowAdCallback callback = showAdCallback;
        showAdCallback = null;
        if (callback != null) {
            callback.onDisplayFaild();
        }
    }
}
