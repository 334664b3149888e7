/*
 * Tests LocationUtils' one-shot location request and MainActivity's use of it, with
 * AnsweringGeocoder installed as a Robolectric shadow. Each test sets that shadow's static
 * addresses list and error string to choose the geocoding outcome. Every callback goes to one
 * shared listener, which appends either the LocationModel or the string "failed" to results, so a
 * test reads both the outcomes and their order from a single list. Successful fixes are also
 * checked in the GlobalVariable fields and in SaveSharedPreference.
 */
package com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.activity.MainActivity;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.model.LocationModel;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.utils.GlobalVariable;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.utils.LocationUtils;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.utils.SaveSharedPreference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = AnsweringGeocoder.class)
public class LocationTest {

    /**
     * Filled only by the listener below, in callback order. Each test gets a fresh list because
     * JUnit builds a new instance per test.
     */
    private final List<Object> results = new ArrayList<>();
    /**
     * A success adds the model itself and a failure adds the marker string, so assertions can
     * compare the whole list, e.g. List.of("failed", "failed").
     */
    private final LocationUtils.LocationListener listener = new LocationUtils.LocationListener() {
        @Override
        public void onLocationReceived(LocationModel locationModel) {
            results.add(locationModel);
        }

        @Override
        public void onLocationFailed() {
            results.add("failed");
        }
    };

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        // The error field is static on the shadow and outlives a test, so it is cleared here. The
        // addresses field is not cleared, so each test sets it through geocodes before any lookup.
        AnsweringGeocoder.error = null;
    }

    private static void geocodes(Address... addresses) {
        // List.of copies the varargs into an immutable list; called with no arguments it gives the
        // empty list used for the no-address case.
        AnsweringGeocoder.addresses = List.of(addresses);
    }

    /**
     * A US address whose locality, admin area, country, first address line and postal code are
     * compared field by field in the assertions below.
     */
    private static Address address() {
        Address address = new Address(Locale.US);
        address.setAddressLine(0, "1 Main St, Springfield, IL 62701, USA");
        address.setLocality("Springfield");
        address.setAdminArea("Illinois");
        address.setCountryName("United States");
        address.setPostalCode("62701");
        return address;
    }

    private static void idle() {
        // Runs the tasks queued on the main looper that are already due, without moving its clock
        // forward.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startFixIsGeocodedIntoGlobalsAndSavedToPreferences() throws Exception {
        TestSupport.grantAllPermissions();
        // The fix and the geocoder answer are set up before MainActivity is built, so they are in
        // place when the activity starts asking; waitUntil then polls until isFetched turns true.
        TestSupport.gpsFix(39.78, -89.65);
        geocodes(address());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        TestSupport.waitUntil(() -> GlobalVariable.isFetched);
        assertPlaceInGlobals();

        // Saved as soon as it arrives; a resume after that reads it back without a new fix.
        assertTrue(SaveSharedPreference.isFetched(controller.get()));
        assertEquals("Springfield", SaveSharedPreference.getCity(controller.get()));
        TestSupport.reset();
        // With the geocoder now set to report an error, any fresh lookup would end in failure, so
        // place data seen after the resume cannot come from one.
        AnsweringGeocoder.error = "offline";
        controller.pause().resume();
        assertPlaceInGlobals();
    }

    private static void assertPlaceInGlobals() {
        // A delta of 0 makes these coordinate checks exact: 39.78 must come back as exactly 39.78.
        assertEquals(39.78, GlobalVariable.latitude, 0);
        assertEquals(-89.65, GlobalVariable.longitude, 0);
        assertEquals("Springfield", GlobalVariable.city);
        assertEquals("Illinois", GlobalVariable.state);
        assertEquals("United States", GlobalVariable.country);
        assertEquals("1 Main St, Springfield, IL 62701, USA", GlobalVariable.address);
        assertEquals("62701", GlobalVariable.postalCode);
        assertTrue(GlobalVariable.isFetched);
    }

    @Test
    public void withoutLastFixOneUpdateIsTaken() {
        TestSupport.grantAllPermissions();
        LocationManager locationManager = (LocationManager) TestSupport.app().getSystemService(Context.LOCATION_SERVICE);
        // Only the GPS provider is enabled and no fix is set up, so the request has nothing to
        // report; the empty results after idling show that nothing is delivered early.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        geocodes(address());
        LocationUtils.requestSingleLocationUpdate(TestSupport.app(), listener);
        idle();
        assertEquals(Collections.emptyList(), results);

        // Two fixes are simulated in turn, but only the first, at latitude 12.5, reaches the
        // listener, so the request delivers a single update.
        for (double latitude : new double[]{12.5, 13.5}) {
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(latitude);
            fix.setLongitude(7.25);
            fix.setTime(System.currentTimeMillis());
            shadowOf(locationManager).simulateLocation(fix);
            idle();
        }
        assertEquals(1, results.size());
        LocationModel model = (LocationModel) results.get(0);
        assertEquals(12.5, model.getLatitude(), 0);
        assertEquals(7.25, model.getLongitude(), 0);
        assertEquals("Springfield", model.getCity());
    }

    @Test
    public void withoutLocationPermissionNoFixIsAskedForAndPermissionsAreRequested() {
        // No permissions are granted in this test, so MainActivity starts without location access
        // and isFetched stays false even though a fix and an address exist.
        TestSupport.gpsFix(39.78, -89.65);
        geocodes(address());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        assertFalse(GlobalVariable.isFetched);

        // Kept so that a new permission request can be detected by object identity after the two
        // calls below.
        ShadowActivity.PermissionsRequest before = shadowOf(activity).getLastRequestedPermission();
        // Called once with the activity and once with the application context. Afterwards the
        // listener has received neither a fix nor a failure, and the activity shows a fresh
        // permission request with code 1234.
        LocationUtils.requestSingleLocationUpdate(activity, listener);
        LocationUtils.requestSingleLocationUpdate(TestSupport.app(), listener);
        idle();
        assertEquals(Collections.emptyList(), results);
        assertNotSame(before, shadowOf(activity).getLastRequestedPermission());
        assertEquals(1234, shadowOf(activity).getLastRequestedPermission().requestCode);
    }

    @Test
    public void noAddressOrGeocoderErrorReportsFailure() {
        TestSupport.grantAllPermissions();
        TestSupport.gpsFix(39.78, -89.65);
        geocodes();
        LocationUtils.requestSingleLocationUpdate(TestSupport.app(), listener);
        idle();
        AnsweringGeocoder.error = "geocoder down";
        LocationUtils.requestSingleLocationUpdate(TestSupport.app(), listener);
        idle();
        assertEquals(List.of("failed", "failed"), results);
    }
}
