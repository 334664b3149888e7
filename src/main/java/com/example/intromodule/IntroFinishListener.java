package com.example.intromodule;

import android.app.Activity;

/**
 * Told when the user leaves the intro; it decides where the app goes next.
 */
public interface IntroFinishListener {
    void onFinish(Activity activity);
}
