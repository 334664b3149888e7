/*
 * Builds the same title-less, transparent-background dialog with the subclass's binding as
 * content. Here the window wraps its content in both width and height instead of taking a share of
 * the screen.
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

public abstract class BaseDialog2<B extends ViewBinding> extends Dialog {
    protected B binding;
    protected DialogListener dialogListener;

    public BaseDialog2(@NonNull Context context) {
        super(context);
        // getViewBinding is called from here during base construction, before any subclass fields
        // are initialized.
        initViews();
    }

    public BaseDialog2(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initViews();

    }

    protected BaseDialog2(@NonNull Context context,
                          boolean cancelable,
                          @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initViews();

    }

    private void initViews() {
        // Requested before setContentView, the only order the window accepts.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = getViewBinding();
        setContentView(binding.getRoot());
        // The dialog's width comes from the root layout's own measured width.
        getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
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
     * Returns this for chaining, and subclasses read dialogListener to report ok or cancel taps.
     */
    public BaseDialog2 setDialogListener(DialogListener dialogListener) {
        this.dialogListener = dialogListener;
        return this;
    }

    protected abstract B getViewBinding();

    public interface OnClickButtonListener {
        void positiveOnClick(Object object);

        void negativeOnClick();
    }
}
