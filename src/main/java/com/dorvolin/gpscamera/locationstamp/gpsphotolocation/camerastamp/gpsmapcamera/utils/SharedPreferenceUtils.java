/*
 * Wraps one private SharedPreferences file behind a lazily created singleton and two generic
 * methods. Both methods pick the typed SharedPreferences call from the runtime class of the value
 * or the default. Doubles have no native slot, so they travel as a long holding their bit pattern,
 * and both directions must use the Double path for such a key.
 */
package com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferenceUtils {

    private static final String PREF_NAME = "MyPreferences";
    private static SharedPreferenceUtils instance;

    private final SharedPreferences sharedPreferences;

    public SharedPreferenceUtils(Context context) {
        sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Creates the instance on the first call and reuses it afterwards, so later context arguments
     * are ignored.
     */
    public static SharedPreferenceUtils getInstance(Context context) {
        if (instance == null) {
            instance = new SharedPreferenceUtils(context);
        }
        return instance;
    }

    /**
     * A null value, or a type outside the listed ones, matches no branch, so the editor applies
     * with no changes and the stored value stays as it was.
     */
    public <T> void setPreference(String key, T value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        if (value instanceof String) {
            editor.putString(key, (String) value).apply();
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value).apply();
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value).apply();
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value).apply();
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value).apply();
        } else if (value instanceof Double) {
            // The long keeps the exact bits, so getPreference with a Double default restores the
            // same value with no rounding.
            editor.putLong(key, Double.doubleToRawLongBits((Double) value)).apply();
        }
        editor.apply();
    }

    @SuppressWarnings("unchecked")
    public <T> T getPreference(String key, T defaultValue) {
        if (defaultValue instanceof String) {
            return (T) sharedPreferences.getString(key, (String) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return (T) Integer.valueOf(sharedPreferences.getInt(key, (Integer) defaultValue));
        } else if (defaultValue instanceof Boolean) {
            return (T) Boolean.valueOf(sharedPreferences.getBoolean(key, (Boolean) defaultValue));
        } else if (defaultValue instanceof Float) {
            return (T) Float.valueOf(sharedPreferences.getFloat(key, (Float) defaultValue));
        } else if (defaultValue instanceof Long) {
            return (T) Long.valueOf(sharedPreferences.getLong(key, (Long) defaultValue));
        } else if (defaultValue instanceof Double) {
            return (T) Double.valueOf(Double.longBitsToDouble(sharedPreferences.getLong(key, Double.doubleToLongBits((Double) defaultValue))));
        } else {
            return defaultValue;
        }
    }

}
