/*
 * Static accessors for the app's saved settings and last known location, each a thin pass-through
 * to the shared SharedPreferenceUtils instance under a fixed key. Every getter passes a default,
 * and that default's runtime type decides how the value is read: 0 for the format, map and
 * template indices, an empty string for date, time and address parts, 0.0 for coordinates and
 * false for the fetched flag. Setters write under the same key with the same type. A read after a
 * write therefore returns what was written, or the default when nothing was ever stored.
 */
package com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.utils;

import android.content.Context;

public class SaveSharedPreference {

    /**
     * Each key must always be written and read as one type, because SharedPreferences throws
     * ClassCastException when a getter of one type finds a stored value of another.
     */
    private static final String SELECTED_TEMPERATURE_FORMAT = "selectedTemperatureKey";
    private static final String SELECTED_TIME_FORMAT_KEY = "selectedTimeFormat";
    private static final String DATE_KEY = "date";
    private static final String TIME_KEY = "time";
    private static final String SELECTED_DATE_FORMAT_KEY = "selectedDateFormat";
    private static final String SELECTED_TEMPLATE_KEY = "selectedTemplate";
    private static final String SELECTED_MAP_KEY = "selectedMap";
    private static final String LATITUDE_KEY = "latitude";
    private static final String LONGITUDE_KEY = "longitude";
    private static final String CITY_KEY = "city";
    private static final String STATE_KEY = "state";
    private static final String COUNTRY_KEY = "country";
    private static final String ADDRESS_KEY = "address";
    private static final String POSTAL_CODE_KEY = "postalCode";
    private static final String IS_FETCHED_KEY = "isFetched";

    /**
     * The Context only matters on the first call in the process, because the singleton keeps the
     * preferences it got from whichever context created it.
     */
    public static int getSelectedTemperatureFormat(Context context) {
        return SharedPreferenceUtils.getInstance(context).getPreference(SELECTED_TEMPERATURE_FORMAT, 0);
    }

    public static void setSelectedTemperatureFormat(Context context, int format) {
        SharedPreferenceUtils.getInstance(context).setPreference(SELECTED_TEMPERATURE_FORMAT,format);
    }

    public static int getSelectedTimeFormat(Context context) {
        return SharedPreferenceUtils.getInstance(context).getPreference(SELECTED_TIME_FORMAT_KEY, 0);
    }

    public static void setSelectedTimeFormat(Context context, int format) {
        SharedPreferenceUtils.getInstance(context).setPreference(SELECTED_TIME_FORMAT_KEY, format);
    }

    /**
     * Returns an empty string, not null, when no date was ever saved. A null passed to setDate
     * stores nothing and leaves the previous value in place, because the writer dispatches on
     * instanceof.
     */
    public static String getDate(Context context) {
        return SharedPreferenceUtils.getInstance(context).getPreference(DATE_KEY, "");
    }

    public static void setDate(Context context, String date) {
        SharedPreferenceUtils.getInstance(context).setPreference(DATE_KEY, date);
    }

    public static String getTime(Context context) {
        return SharedPreferenceUtils.getInstance(context).getPreference(TIME_KEY, "");
    }

    public static void setTime(Context context, String time) {
        SharedPreferenceUtils.getInstance(context).setPreference(TIME_KEY, time);
    }

    public static int getSelectedDateFormat(Context context) {
        return SharedPreferenceUtils.getInstance(context).getPreference(SELECTED_DATE_FORMAT_KEY, 0);
    }

    public static void setSelectedDateFormat(Context context, int format) {
        SharedPreferenceUtils.getInstance(context).setPreference(SELECTED_DATE_FORMAT_KEY, format);
    }

    /**
     * Map and template selections are plain int indices, and 0 is returned both for an unsaved
     * choice and for the first choice, so index 0 doubles as the default.
     */
    public static int getSelectedMap(Context context) {
        return SharedPreferenceUtils.getInstance(context).getPreference(SELECTED_MAP_KEY, 0);
    }

    public static void setSelectedMap(Context context, int mapId) {
        SharedPreferenceUtils.getInstance(context).setPreference(SELECTED_MAP_KEY, mapId);
    }

    public static int getTemplate(Context context) {
        return SharedPreferenceUtils.getInstance(context).getPreference(SELECTED_TEMPLATE_KEY, 0);
    }

    public static void setTemplate(Context context, int templateId) {
        SharedPreferenceUtils.getInstance(context).setPreference(SELECTED_TEMPLATE_KEY, templateId);
    }

    /**
     * Coordinates are stored as the bit pattern of the double in a long slot. An unsaved
     * coordinate comes back as 0.0, which cannot be told apart from a saved 0.0.
     */
    public static double getLatitude(Context context) {
        return SharedPreferenceUtils.getInstance(context).getPreference(LATITUDE_KEY, 0.0);
    }

    public static void setLatitude(Context context, double latitude) {
        SharedPreferenceUtils.getInstance(context).setPreference(LATITUDE_KEY, latitude);
    }

    public static double getLongitude(Context context) {
        return SharedPreferenceUtils.getInstance(context).getPreference(LONGITUDE_KEY, 0.0);
    }

    public static void setLongitude(Context context, double longitude) {
        SharedPreferenceUtils.getInstance(context).setPreference(LONGITUDE_KEY, longitude);
    }

    public static String getCity(Context context) {
        return SharedPreferenceUtils.getInstance(context).getPreference(CITY_KEY, "");
    }

    public static void setCity(Context context, String city) {
        SharedPreferenceUtils.getInstance(context).setPreference(CITY_KEY, city);
    }

    public static String getState(Context context) {
        return SharedPreferenceUtils.getInstance(context).getPreference(STATE_KEY, "");
    }

    public static void setState(Context context, String state) {
        SharedPreferenceUtils.getInstance(context).setPreference(STATE_KEY, state);
    }

    public static String getCountry(Context context) {
        return SharedPreferenceUtils.getInstance(context).getPreference(COUNTRY_KEY, "");
    }

    public static void setCountry(Context context, String country) {
        SharedPreferenceUtils.getInstance(context).setPreference(COUNTRY_KEY, country);
    }

    public static String getAddress(Context context) {
        return SharedPreferenceUtils.getInstance(context).getPreference(ADDRESS_KEY, "");
    }

    public static void setAddress(Context context, String address) {
        SharedPreferenceUtils.getInstance(context).setPreference(ADDRESS_KEY, address);
    }

    public static String getPostalCode(Context context) {
        return SharedPreferenceUtils.getInstance(context).getPreference(POSTAL_CODE_KEY, "");
    }

    public static void setPostalCode(Context context, String postalCode) {
        SharedPreferenceUtils.getInstance(context).setPreference(POSTAL_CODE_KEY, postalCode);
    }

    public static boolean isFetched(Context context) {
        return SharedPreferenceUtils.getInstance(context).getPreference(IS_FETCHED_KEY, false);
    }

    public static void setFetched(Context context, boolean isFetched) {
        SharedPreferenceUtils.getInstance(context).setPreference(IS_FETCHED_KEY, isFetched);
    }
}
