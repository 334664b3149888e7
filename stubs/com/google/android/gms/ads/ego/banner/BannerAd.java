// Stand-in for the ad SDK's banner view: an empty FrameLayout, no banner is ever shown.
package com.google.android.gms.ads.ego.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BannerAd extends FrameLayout {
    public BannerAd(Context context) {
        super(context);
    }

    public BannerAd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
