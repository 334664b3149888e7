package com.example.language_module;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * The app's languages, the saved choice and applying it to the resources.
 */
public class LocaleManager {
    private static final String PREF_NAME = "language_module";
    private static final String KEY_COUNTRY_CODE = "country_code_app";

    /**
     * Display names, in the same order as lstCodeLanguage.
     */
    public static String[] lstLanguage = {"English", "العربية"};
    public static String[] lstCodeLanguage = {"en", "ar"};

    public static int getFlagCountry(String code) {
        switch (code) {
            case "ar":
                return R.drawable.flag_ar;
            default:
                return R.drawable.flag_en;
        }
    }

    /**
     * The saved language code, English until one is saved.
     */
    public static String getCountryCodeApp(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).getString(KEY_COUNTRY_CODE, "en");
    }

    /**
     * Saves the code and applies it at once.
     */
    public static void setCountryCodeApp(Context context, String code) {
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit().putString(KEY_COUNTRY_CODE, code).apply();
        setLocale(context, code);
    }

    /**
     * Makes the code the default locale and the locale of this context's and the application's
     * resources, so screens created from now on use it.
     */
    public static void setLocale(Context context, String code) {
        Locale locale = new Locale(code);
        Locale.setDefault(locale);
        updateResources(context.getResources(), locale);
        updateResources(context.getApplicationContext().getResources(), locale);
    }

    private static void updateResources(Resources resources, Locale locale) {
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
