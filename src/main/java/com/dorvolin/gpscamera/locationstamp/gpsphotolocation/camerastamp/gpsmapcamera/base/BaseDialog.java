/*
 * Sets up a title-less dialog whose content comes from the subclass's getViewBinding. The window
 * is 90% of the screen width, wraps its content height and has a transparent background, and each
 * constructor runs this setup once.
 */
package com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public abstract class BaseDialog<B extends ViewBinding> extends Dialog {
    protected B binding;
    protected DialogListener dialogListener;

    public BaseDialog(@NonNull Context context) {
        super(context);
        // initViews runs inside the base constructor, before subclass field initializers, so
        // getViewBinding must not depend on subclass instance fields.
        initViews();
    }

    public BaseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initViews();

    }

    protected BaseDialog(@NonNull Context context,
                         boolean cancelable,
                         @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initViews();

    }

    private void initViews() {
        // This has to come before setContentView, because a window feature cannot be requested
        // once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = getViewBinding();
        setContentView(binding.getRoot());
        // For example, a display 1080 px wide gives a dialog 972 px wide.
        int width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.9);
        getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    }

    public B getBinding() {
        return binding;
    }

    public void setBinding(B binding) {
        this.binding = binding;
    }

    public DialogListener getDialogListener() {
        return dialogListener;
    }

    /**
     * Returns this so the call can be chained straight into show(), and subclasses read
     * dialogListener to report ok or cancel taps.
     */
    public BaseDialog setDialogListener(DialogListener dialogListener) {
        this.dialogListener = dialogListener;
        return this;
    }

    protected abstract B getViewBinding();

    public interface OnClickButtonListener {
        void positiveOnClick(Object object);

        void negativeOnClick();
    }
}
