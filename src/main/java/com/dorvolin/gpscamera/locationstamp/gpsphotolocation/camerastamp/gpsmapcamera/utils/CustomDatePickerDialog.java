/*
 * A DatePickerDialog that passes its theme, listener and starting date straight to the platform
 * dialog and adds no behaviour of its own.
 */
package com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.utils;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;

public class CustomDatePickerDialog extends DatePickerDialog {
    public CustomDatePickerDialog(Context context, int themeResId, OnDateSetListener listener,
                                  int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear is zero-based, as in DatePickerDialog.
        super(context, themeResId, listener, year, monthOfYear, dayOfMonth);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
