// Stand-in for the ad SDK's show callback: told when an ad displays, closes or fails to display.
package com.google.android.gms.ads.ego.listenner;

public interface ShowAdCallback {
    void onDisplay();

    void onClosed();

    void onDisplayFaild();
}
