// Stand-in for the ad SDK's native ad view: an empty RelativeLayout, no ad is ever shown.
package com.google.android.gms.ads.ego.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class EzNativeAdView extends RelativeLayout {
    public EzNativeAdView(Context context) {
        super(context);
    }

    public EzNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
