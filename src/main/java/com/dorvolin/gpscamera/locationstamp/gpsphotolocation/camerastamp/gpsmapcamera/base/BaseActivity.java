/*
 * Provides a ViewBinding-backed activity base. onCreate asks the subclass for its binding through
 * getViewBinding and sets the binding's root as the content, so binding is ready for any code
 * after super.onCreate. Subclasses that call attachKeyboardListeners get onShowKeyboard and
 * onHideKeyboard from a global layout listener that compares the root height with the visible
 * window frame, and onDestroy removes that listener. requestPermission stores one
 * PermissionCallback and asks PermissionUtils for any missing permissions.
 * onRequestPermissionsResult then reports the outcome for PermissionUtils.MY_PERMISSIONS_REQUEST
 * through that stored callback.
 */
package com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.base;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

public abstract class BaseActivity<B extends ViewBinding> extends AppCompatActivity {
    /**
     * Intent extra key read by getDataByTag, so senders must put a Serializable under it.
     */
    public static final String TAG_DATA = "KEY_PUSH_DATA";
    /**
     * Holds only the latest callback, so a second requestPermission made before the first result
     * arrives replaces it and the first caller is never answered.
     */
    private PermissionUtils.PermissionCallback permissionComplete;
    protected B binding;
    /**
     * Runs on every layout pass of the root once attached, so onShowKeyboard may fire repeatedly
     * with the same height while the keyboard stays open.
     */
    private ViewTreeObserver.OnGlobalLayoutListener keyboardLayoutListener =
            new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Lấy chiều cao của navigation bar và status bar
                    int navigationBarHeight = 0;
                    int statusBarHeight = 0;
                    // Looks the framework dimension up by name; if it is absent the id is 0 and
                    // the height stays 0.
                    int resourceNavId = getResources().getIdentifier("navigation_bar_height", "dimen", "android");
                    if (resourceNavId > 0) {
                        navigationBarHeight = getResources().getDimensionPixelSize(resourceNavId);
                    }

                    int resourceStatId = getResources().getIdentifier("status_bar_height", "dimen", "android");
                    if (resourceStatId > 0) {
                        statusBarHeight = getResources().getDimensionPixelSize(resourceStatId);
                    }

                    // Lấy kích thước của cửa sổ hiển thị
                    Rect r = new Rect();
                    getWindow().getDecorView().getWindowVisibleDisplayFrame(r);

                    // Tính toán chiều cao bàn phím (tổng chiều cao màn hình - phần còn lại)
                    int screenHeight = binding.getRoot().getHeight();
                    // Whatever height the visible frame, status bar and navigation bar do not
                    // cover counts as keyboard. For example, with root 2000, status 60 and nav
                    // 120, a frame of 1820 gives 0 (hidden) and a frame of 1100 gives 720.
                    int keypadHeight = screenHeight - (statusBarHeight + navigationBarHeight + r.height());

                    // Nếu keypadHeight > 0 thì bàn phím đang hiển thị
                    if (keypadHeight > 0) {
                        onShowKeyboard(keypadHeight);
                        isKeyboardShowed = true;
                    } else {
                        // onHideKeyboard fires only on the change from shown to hidden, unlike
                        // onShowKeyboard.
                        if (isKeyboardShowed) {
                            onHideKeyboard();
                        }
                        isKeyboardShowed = false;
                    }
                }
            };
    private boolean keyboardListenersAttached = false;

    protected boolean isKeyboardShowed = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        this.getWindow().getDecorView();
        super.onCreate(savedInstanceState);
        // getViewBinding runs after super.onCreate, so the subclass can use the activity's context
        // and inflater there.
        binding = getViewBinding();
        View view = binding.getRoot();
        setContentView(view);
    }

    private void setWindowFlag(Activity activity, final int bits, boolean on) {
        Window win = activity.getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    protected abstract B getViewBinding();

    /**
     * Returns null when the launching intent has no extra under TAG_DATA, and callers cast the
     * result.
     */
    protected Object getDataByTag() {
        return getIntent().getSerializableExtra(TAG_DATA);
    }

    protected void onShowKeyboard(int keyboardHeight) {
        Log.e("TAG", "onShowKeyboard: ");
    }

    protected void onHideKeyboard() {
        Log.e("TAG", "onShowKeyboard:onHideKeyboard ");
    }

    protected void attachKeyboardListeners() {
        // The flag keeps the same listener from being registered twice.
        if (keyboardListenersAttached) {
            return;
        }

        // binding is assigned in onCreate, so this must be called after it.
        binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(keyboardLayoutListener
        );

        keyboardListenersAttached = true;
    }

    public void requestPermission(PermissionUtils.PermissionCallback permissionCallback,
                                  String... permissions) {
        permissionComplete = permissionCallback;
        // Below API 23 permissions are granted at install time, so the callback is told true at
        // once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!PermissionUtils.checkPermissonAccept(this, permissions)) {
                PermissionUtils.requestRuntimePermission(this, permissions);
            } else {
                if (permissionComplete != null) {
                    permissionComplete.onSuccess(true);
                }
            }
        } else {
            if (permissionComplete != null) {
                permissionComplete.onSuccess(true);
            }
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Xóa listener nếu đã thêm
        if (keyboardListenersAttached) {
            // The flag is checked so only a listener that was actually registered gets removed.
            binding.getRoot().getViewTreeObserver().removeGlobalOnLayoutListener(keyboardLayoutListener);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PermissionUtils.MY_PERMISSIONS_REQUEST) {
            // The outcome follows grantResults[0], and an empty array, as for an interrupted
            // request, counts as denied.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (permissionComplete != null) {
                    permissionComplete.onSuccess(true);
                }
            } else {
                if (permissionComplete != null) {
                    permissionComplete.onSuccess(false);
                }
            }
        }
    }
}
