/*
 * Tests the weather fetch and the helpers that show its result. The fetch runs as a task on
 * AsyncTask's serial executor, sends its request to the MockWebServer that GlobalVariable.api
 * points at, and writes what it parses into GlobalVariable fields. Some tests start MainActivity
 * or CameraActivty to trigger fetches, and others call SimpleFunctionUtils directly. In both cases
 * drainFetches or waitUntil lets the background task and its main-thread result finish before
 * anything is asserted. The conversion and icon tests set GlobalVariable fields directly and check
 * the returned string or drawable id.
 */
package com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.location.Address;
import android.os.AsyncTask;
import android.os.Looper;

import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.activity.CameraActivty;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.activity.MainActivity;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.utils.GlobalVariable;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.utils.SaveSharedPreference;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.utils.SimpleFunctionUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class WeatherTest {
    /**
     * A successful answer with 300 K and weather "Rain".
     */
    private static final String RAIN_300K = "{\"main\":{\"temp\":300.0},\"weather\":[{\"main\":\"Rain\"}]}";

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
    }

    /** The default locale writes decimals with its own separator. */
    private static String local(String number) {
        // Swaps '.' for the default locale's decimal separator, so "80.33" becomes "80,33" under a
        // comma locale.
        return number.replace('.', DecimalFormatSymbols.getInstance().getDecimalSeparator());
    }

    /** Lets the fetches queued so far on AsyncTask's serial executor finish and post their results. */
    private static void drainFetches() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        // The executor is serial, so this countdown runs only after every task queued before it
        // has finished. The looper is then idled so their results are posted and applied.
        AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
        done.await(10, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startFetchesWeatherIntoConvertedTemperatureAndIcon() throws Exception {
        TestSupport.grantAllPermissions();
        TestSupport.gpsFix(10, 10);
        // Format 1 turns 300 K into (300 − 273.15) × 9/5 + 32 = 80.33.
        SaveSharedPreference.setSelectedTemperatureFormat(TestSupport.app(), 1);
        MockWebServer server = TestSupport.weatherServer(200, RAIN_300K);
        Robolectric.buildActivity(MainActivity.class).setup();
        // baseTemperature keeps the raw Kelvin value from the answer; the converted string is
        // checked once the looper has run.
        TestSupport.waitUntil(() -> GlobalVariable.baseTemperature == 300.0);
        shadowOf(Looper.getMainLooper()).idle();

        // The request goes to the path set in GlobalVariable.api by weatherServer.
        assertEquals("/data/2.5/weather", server.takeRequest(5, TimeUnit.SECONDS).getRequestUrl().encodedPath());
        assertEquals(local("80.33"), GlobalVariable.temperture);
        assertEquals("Rain", GlobalVariable.weather);
        assertEquals(R.drawable.cloud_rainy, GlobalVariable.getWeatherIcon());
        server.shutdown();
    }

    @Test
    @Config(shadows = AnsweringGeocoder.class)
    public void eachRequestCarriesTheFixOfTheMomentItIsSent() throws Exception {
        // The shadow geocoder's static fields are set once and hold for both passes: no error, and
        // one US address.
        AnsweringGeocoder.error = null;
        AnsweringGeocoder.addresses = List.of(new Address(Locale.US));
        double[][] fixes = {{38.7223, -9.1393}, {-33.8688, 151.2093}};
        for (double[] fix : fixes) {
            // Each pass starts from a reset, with a new server and GlobalVariable.api pointing at
            // it.
            TestSupport.reset();
            // Each fix comes on a first start, with no location saved yet.
            SaveSharedPreference.setFetched(TestSupport.app(), false);
            TestSupport.grantAllPermissions();
            TestSupport.gpsFix(fix[0], fix[1]);
            MockWebServer server = TestSupport.weatherServer(200, RAIN_300K);
            Robolectric.buildActivity(MainActivity.class).setup();
            TestSupport.waitUntil(() -> GlobalVariable.isFetched);
            // Any fetches that MainActivity queued are finished and counted first, so only
            // CameraActivty's request is new.
            drainFetches();
            int before = server.getRequestCount();
            Robolectric.buildActivity(CameraActivty.class).setup();
            drainFetches();

            // Starting CameraActivty sends exactly one more request.
            assertEquals(before + 1, server.getRequestCount());
            RecordedRequest request = null;
            // takeRequest returns requests in the order they arrived; taking before + 1 of them
            // leaves the one CameraActivty sent.
            for (int i = 0; i <= before; i++) {
                request = server.takeRequest(5, TimeUnit.SECONDS);
            }
            // Both parameters must equal String.valueOf of the fix, for example "38.7223" and
            // "-9.1393".
            assertEquals(String.valueOf(fix[0]), request.getRequestUrl().queryParameter("lat"));
            assertEquals(String.valueOf(fix[1]), request.getRequestUrl().queryParameter("lon"));
            server.shutdown();
        }
    }

    @Test
    public void convertTemperatureBySelectedUnit() {
        GlobalVariable.baseTemperature = 300;
        // Unit 0 gives 300 − 273.15 = 26.85, unit 1 gives 80.33, and units 2 and 3 both give the
        // raw 300 with no decimal part.
        String[] expected = {"26.85", "80.33", "300", "300"};
        for (int unit = 0; unit < expected.length; unit++) {
            GlobalVariable.selectedTemperatureFormat = unit;
            assertEquals(local(expected[unit]), SimpleFunctionUtils.convertTemperature());
        }
        // 273.15 K in unit 0 comes out as "0" with no decimals, so local() is not needed.
        GlobalVariable.baseTemperature = 273.15;
        GlobalVariable.selectedTemperatureFormat = 0;
        assertEquals("0", SimpleFunctionUtils.convertTemperature());
    }

    @Test
    public void weatherNameGivesItsIconUnknownGivesSunny() {
        // Names are matched case by case: "rain" in lower case and the unknown "Meteors" both fall
        // back to the sunny icon.
        Object[][] icons = {{"Thunderstorm", R.drawable.cloud_thunder}, {"Drizzle", R.drawable.drizzle},
                {"Rain", R.drawable.cloud_rainy}, {"Snow", R.drawable.cloud_snow}, {"Clear", R.drawable.sunny},
                {"Clouds", R.drawable.cloudy}, {"Mist", R.drawable.mist}, {"Smoke", R.drawable.smoke},
                {"Haze", R.drawable.haze}, {"Dust", R.drawable.dust}, {"Fog", R.drawable.fog},
                {"Sand", R.drawable.sand}, {"Ash", R.drawable.ash}, {"Squall", R.drawable.squall},
                {"Tornado", R.drawable.tornado}, {"rain", R.drawable.sunny}, {"Meteors", R.drawable.sunny}};
        for (Object[] icon : icons) {
            GlobalVariable.weather = (String) icon[0];
            // The weather name is the failure message, so a failing row shows which name broke.
            assertEquals((String) icon[0], (int) (Integer) icon[1], GlobalVariable.getWeatherIcon());
        }
    }

    @Test
    public void failedCallOrBadJsonKeepsPreviousTemperature() throws Exception {
        GlobalVariable.baseTemperature = 290;
        GlobalVariable.temperture = "16.85";
        // A server error, JSON without a weather array, and a body that is not JSON at all.
        String[][] answers = {{"500", RAIN_300K}, {"200", "{\"main\":{\"temp\":310.0}}"}, {"200", "not json"}};
        for (String[] answer : answers) {
            MockWebServer server = TestSupport.weatherServer(Integer.parseInt(answer[0]), answer[1]);
            SimpleFunctionUtils.getTemperature();
            drainFetches();
            // Exactly one request is sent per call.
            assertEquals(1, server.getRequestCount());
            // None of the three answers changes the temperature, and the weather stays at the
            // "Clear" that reset set.
            assertEquals(290, GlobalVariable.baseTemperature, 0);
            assertEquals("16.85", GlobalVariable.temperture);
            assertEquals("Clear", GlobalVariable.weather);
            server.shutdown();
        }
    }
}
