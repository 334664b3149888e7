/*
 * Drives the settings screen. Each option row opens a dialog. `open` asserts that only the current
 * option has the pressed background and white text, and `pick` then taps one option and expects
 * the dialog to close. The first test follows the choices into `GlobalVariable`, preferences, the
 * formatted stamp, the temperature text and the map screen's type. The second drives the date and
 * time pickers and reads back stored epoch-millisecond strings. The third covers the privacy link
 * with and without a browser, the share debounce, and the premium and language rows.
 */
package com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.activity.SetLocationActivity;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.activity.SettingActivity;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.ads.MyApplication;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.utils.GlobalVariable;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.utils.LocationUtils;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.utils.SaveSharedPreference;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.utils.SimpleFunctionUtils;
import com.example.language_module.LanguageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Built fresh for every test after the reset, so each dialog opens with the default choices
     * highlighted.
     */
    private SettingActivity activity;

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    /** Opens this row's dialog; only option `current` is highlighted. */
    private Dialog open(int button, int current, int... options) {
        activity.findViewById(button).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        for (int i = 0; i < options.length; i++) {
            TextView option = dialog.findViewById(options[i]);
            boolean on = i == current;
            // `getCreatedFromResId` reports which drawable resource the background was inflated
            // from, which tells pressed from unpressed.
            assertEquals(on ? R.drawable.setting_option_bg_press : R.drawable.setting_option_bg_unpress,
                    shadowOf(option.getBackground()).getCreatedFromResId());
            assertEquals(activity.getColor(on ? R.color.white : R.color.unselected), option.getCurrentTextColor());
        }
        return dialog;
    }

    /**
     * `chosen` is also an index into `options`; after the tap the dialog must already be
     * dismissed.
     */
    private void pick(int button, int current, int chosen, int... options) {
        Dialog dialog = open(button, current, options);
        dialog.findViewById(options[chosen]).performClick();
        assertFalse(dialog.isShowing());
    }

    /**
     * `Calendar.set` leaves the millisecond field taken from `getInstance`, so the result is exact
     * only to the second, which is all the formatted stamp shows.
     */
    private static long millis(int year, int month, int day, int hour, int minute, int second) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, day, hour, minute, second);
        return calendar.getTimeInMillis();
    }

    @Test
    public void optionDialogsStoreTheChoiceAndTheStampFollows() {
        // The defaults highlighted are map 1 and index 0 for date, time and temperature. The
        // choices are hybrid (3), year-first date (2), 24-hour time (1) and Fahrenheit (1).
        pick(R.id.changeMapTypeButton, 1, 3, R.id.normalMap, R.id.sateliteMap, R.id.terrainMap, R.id.hybridMap);
        pick(R.id.changeDateFormatButton, 0, 2, R.id.ddmmyyyyDateFormat, R.id.mmddyyyyDateFormat, R.id.yyyymmddDateFormat);
        pick(R.id.changeTimeFormatButton, 0, 1, R.id.hhmmaTimeFormat, R.id.hhmmTimeFormat);
        pick(R.id.changeTemperatureFormatButton, 0, 1, R.id.ceclTempFormat, R.id.ferhTempFormat, R.id.kelTempFormat);

        // Only the map choice is also checked in `GlobalVariable`; the other three are checked in
        // preferences alone.
        assertEquals(3, GlobalVariable.selectedMapType);
        assertEquals(3, SaveSharedPreference.getSelectedMap(activity));
        assertEquals(2, SaveSharedPreference.getSelectedDateFormat(activity));
        assertEquals(1, SaveSharedPreference.getSelectedTimeFormat(activity));
        assertEquals(1, SaveSharedPreference.getSelectedTemperatureFormat(activity));

        // The reopened dialog highlights the stored choice; its close button changes nothing.
        Dialog dialog = open(R.id.changeMapTypeButton, 3, R.id.normalMap, R.id.sateliteMap, R.id.terrainMap, R.id.hybridMap);
        dialog.findViewById(R.id.closeDialog).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(3, SaveSharedPreference.getSelectedMap(activity));

        // Date and time globals get the same millisecond string. Stamp format 0 then prints
        // 24-hour time with seconds ("14:35:20") followed by the year-first date chosen above.
        GlobalVariable.date = GlobalVariable.time = String.valueOf(millis(2021, Calendar.MARCH, 15, 14, 35, 20));
        assertEquals("14:35:20 2021/03/15", SimpleFunctionUtils.getCurrentFormattedTime(0));
        // The expected 80.33 matches (300 − 273.15) × 9/5 + 32 = 48.33 + 32. The °F suffix comes
        // from `temperatureFormat` at the chosen index 1.
        GlobalVariable.baseTemperature = 300;
        assertEquals("80.33°F", SimpleFunctionUtils.convertTemperature()
                + GlobalVariable.temperatureFormat.get(GlobalVariable.selectedTemperatureFormat));
        SetLocationActivity map = Robolectric.buildActivity(SetLocationActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // 4 is `GoogleMap.MAP_TYPE_HYBRID`, so the stored index 3 reaches the map screen as the
        // hybrid type.
        assertEquals(4, map.mGoogleMap.getMapType());
    }

    @Test
    public void datePickersStoreEpochMillisThatTheStampShows() {
        activity.findViewById(R.id.changeDateButton).performClick();
        DatePickerDialog datePicker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        datePicker.updateDate(2021, Calendar.MARCH, 15);
        datePicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Drains the looper so whatever the picker's listener posts has run before the next row is
        // tapped.
        shadowOf(Looper.getMainLooper()).idle();

        activity.findViewById(R.id.changeTimeButton).performClick();
        TimePickerDialog timePicker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        timePicker.updateTime(14, 35);
        timePicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Calendar date = Calendar.getInstance();
        // Date and time are stored as strings of epoch milliseconds; only the calendar fields set
        // by the pickers are compared, not the exact value.
        date.setTimeInMillis(Long.parseLong(SaveSharedPreference.getDate(activity)));
        assertEquals(2021, date.get(Calendar.YEAR));
        assertEquals(Calendar.MARCH, date.get(Calendar.MONTH));
        assertEquals(15, date.get(Calendar.DAY_OF_MONTH));
        Calendar time = Calendar.getInstance();
        time.setTimeInMillis(Long.parseLong(SaveSharedPreference.getTime(activity)));
        assertEquals(14, time.get(Calendar.HOUR_OF_DAY));
        assertEquals(35, time.get(Calendar.MINUTE));

        // Loads the stored values before formatting. With the default formats, 12-hour with AM/PM
        // and day-first date, 14:35 prints as "02:35 PM".
        LocationUtils.updateGlobalValues(activity);
        assertEquals("02:35 PM 15/03/2021", SimpleFunctionUtils.getCurrentFormattedTime(0));
    }

    @Test
    public void linkShareLanguageAndPremiumRows() {
        // With nothing registered to handle the link, the row shows a toast and starts no
        // activity.
        activity.findViewById(R.id.privacyButton).performClick();
        assertEquals("No browser was found to open this URL", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(MyApplication.PrivacyPolicy));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "org.example.browser";
        browser.activityInfo.name = "org.example.browser.Browser";
        // Registers a resolver for exactly this view intent, so the second tap finds a browser and
        // starts the link.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(view, browser);
        activity.findViewById(R.id.privacyButton).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(MyApplication.PrivacyPolicy, opened.getDataString());

        // Share: a chooser with the store link; a second tap within 1 s is ignored.
        activity.findViewById(R.id.shareAppButton).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + activity.getPackageName(),
                send.getStringExtra(Intent.EXTRA_TEXT));
        // 900 ms after the first share the tap is ignored. After 100 ms more, 1000 ms in total, it
        // goes through, so the window is one second from the accepted tap.
        shadowOf(Looper.getMainLooper()).idleFor(900, TimeUnit.MILLISECONDS);
        activity.findViewById(R.id.shareAppButton).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
        activity.findViewById(R.id.shareAppButton).performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());

        // In the test environment premium only shows a toast and opens nothing.
        activity.findViewById(R.id.premiumButton).performClick();
        assertEquals("Purchase is not available", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The language row opens the language module's screen.
        activity.findViewById(R.id.languageButton).performClick();
        assertEquals(LanguageActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
