/*
 * Gives a RelativeLayout subclass a binding, obtained from getViewBinding in every constructor.
 */
package com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public abstract class BaseView<B extends ViewBinding> extends RelativeLayout {
    protected Context mContext;
    protected B binding;

    public BaseView(Context context) {
        super(context);
        mContext = context;
        createViews();
    }

    public BaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        createViews();
    }

    /**
     * Only stores the binding, since the base never adds its root to this layout, so
     * getViewBinding's implementation decides whether the views are attached. It runs during base
     * construction, before subclass fields are set.
     */
    private void createViews() {
        // Khởi tạo binding
        binding = getViewBinding();
    }

    protected abstract B getViewBinding();

    public BaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        createViews();
    }
}
