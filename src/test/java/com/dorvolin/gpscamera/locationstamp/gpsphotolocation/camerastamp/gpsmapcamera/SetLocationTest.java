/*
 * Covers the map location picker. setUp makes every geocoder lookup return one fixed address and
 * seeds `GlobalVariable` with a starting point and address text. `open` builds the screen and
 * drains the looper so the map and its first marker exist. The tests cover several paths. A tap
 * followed by Done saves the tapped coordinates and geocoded fields to both `GlobalVariable` and
 * `SaveSharedPreference`. The current-location button moves to the device fix. Done with no pick
 * closes without saving. A failed geocoder still lets the tapped coordinates be saved.
 */
package com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.location.Address;
import android.location.Geocoder;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.activity.SetLocationActivity;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.utils.GlobalVariable;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.utils.SaveSharedPreference;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = AnsweringGeocoder.class)
public class SetLocationTest {

    /**
     * Robolectric's own geocoder shadow keeps its answer per Geocoder object, and the app makes a
     * new one for every lookup: this one gives every Geocoder the same answer (or failure).
     */

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        TestSupport.grantAllPermissions();
        // Each field set here is checked later. The address line feeds `addressValue` and the
        // stored address, locality becomes the city, and the postal code is stored as is.
        Address address = new Address(Locale.US);
        address.setAddressLine(0, "1 Place Bellecour, Lyon");
        address.setLocality("Lyon");
        address.setAdminArea("Rhone");
        address.setCountryName("France");
        address.setPostalCode("69002");
        // A one-element list, so the first result is the only candidate the screen can use.
        AnsweringGeocoder.addresses = Collections.singletonList(address);
        // No error means every lookup succeeds; geocoderFailureKeepsTheTappedCoordinates sets a
        // message to make them fail.
        AnsweringGeocoder.error = null;
        // The location stored before the screen opens.
        GlobalVariable.latitude = 48.85;
        GlobalVariable.longitude = 2.35;
        GlobalVariable.address = "Paris";
    }

    private static SetLocationActivity open() {
        SetLocationActivity activity = Robolectric.buildActivity(SetLocationActivity.class).setup().get();
        // The map is set up through posted callbacks; without draining the looper, `mGoogleMap`
        // and its marker might not exist yet.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String text(SetLocationActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps the map 80 px right of and 60 px below its centre; returns the point under the tap. */
    private static LatLng tapMap(SetLocationActivity activity) {
        View mapView = activity.getSupportFragmentManager().findFragmentById(R.id.map).getView();
        // The expected LatLng is computed before the tap from the same x, y and view size, so the
        // test compares against the map's own projection rather than hard-coded coordinates.
        float x = mapView.getWidth() / 2f + 80, y = mapView.getHeight() / 2f + 60;
        LatLng tapped = activity.mGoogleMap.fromScreenLocation(x, y, mapView.getWidth(), mapView.getHeight());
        TestSupport.tap(mapView, x, y);
        return tapped;
    }

    @Test
    public void mapTapThenDoneStoresThePickedPlace() {
        // Set before opening: the map type must equal `mapTypes.get(2)`, so the screen turns the
        // stored index into a map type through that list.
        GlobalVariable.selectedMapType = 2;
        SetLocationActivity activity = open();
        GoogleMap map = activity.mGoogleMap;
        assertEquals((int) GlobalVariable.mapTypes.get(2), map.getMapType());
        // The screen starts with exactly one marker at the seeded point, and the three text views
        // echo the seeded values as they were stored.
        assertEquals(1, map.getMarkers().size());
        assertEquals(new LatLng(48.85, 2.35), map.getMarkers().get(0).getPosition());
        assertEquals("48.85", text(activity, R.id.latitudeValue));
        assertEquals("2.35", text(activity, R.id.longitudeValue));
        assertEquals("Paris", text(activity, R.id.addressValue));

        LatLng tapped = tapMap(activity);
        // Still one marker after the tap, so the old marker is replaced, not joined by a second
        // one.
        assertEquals(1, map.getMarkers().size());
        assertEquals(tapped, map.getMarkers().get(0).getPosition());
        assertEquals(String.valueOf(tapped.latitude), text(activity, R.id.latitudeValue));
        assertEquals(String.valueOf(tapped.longitude), text(activity, R.id.longitudeValue));
        assertEquals("1 Place Bellecour, Lyon", text(activity, R.id.addressValue));

        // Done shows the toast, finishes, and copies the picked point and its geocoded fields into
        // both `GlobalVariable` and preferences.
        activity.findViewById(R.id.doneButton).performClick();
        assertEquals("Location Updated", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        assertEquals(tapped.latitude, GlobalVariable.latitude, 0);
        assertEquals(tapped.longitude, GlobalVariable.longitude, 0);
        assertEquals("Lyon", GlobalVariable.city);
        assertEquals(tapped.latitude, SaveSharedPreference.getLatitude(activity), 0);
        assertEquals(tapped.longitude, SaveSharedPreference.getLongitude(activity), 0);
        assertEquals("1 Place Bellecour, Lyon", SaveSharedPreference.getAddress(activity));
        assertEquals("Lyon", SaveSharedPreference.getCity(activity));
        assertEquals("69002", SaveSharedPreference.getPostalCode(activity));
    }

    @Test
    public void currentLocationButtonPicksTheDeviceFix() throws Exception {
        // The device fix is set before the screen opens, so a request made from the button can see
        // it.
        TestSupport.gpsFix(45.76, 4.83);
        SetLocationActivity activity = open();

        activity.findViewById(R.id.currentLocation).performClick();
        // The fix and its geocoding arrive asynchronously, so the test polls until the latitude
        // text changes instead of asserting straight away.
        TestSupport.waitUntil(() -> text(activity, R.id.latitudeValue).equals("45.76"));

        assertEquals("4.83", text(activity, R.id.longitudeValue));
        assertEquals("1 Place Bellecour, Lyon", text(activity, R.id.addressValue));
        assertEquals(1, activity.mGoogleMap.getMarkers().size());
        assertEquals(new LatLng(45.76, 4.83), activity.mGoogleMap.getMarkers().get(0).getPosition());
        // The camera target equals the fix, so the map is also moved there, not just marked.
        assertEquals(new LatLng(45.76, 4.83), activity.mGoogleMap.getCameraPosition().target);
    }

    @Test
    public void doneWithNothingPickedJustCloses() {
        SetLocationActivity activity = open();

        activity.findViewById(R.id.doneButton).performClick();

        assertTrue(activity.isFinishing());
        // No toast at all when nothing was picked, unlike the "Location Updated" toast after a
        // tap.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals(48.85, GlobalVariable.latitude, 0);
        assertEquals("Paris", GlobalVariable.address);
        // A stored latitude of 0.0 shows nothing was written; the 48.85 in `GlobalVariable` is
        // only what setUp put there.
        assertEquals(0.0, SaveSharedPreference.getLatitude(activity), 0);
    }

    @Test
    public void geocoderFailureKeepsTheTappedCoordinates() {
        // Every lookup now fails with this message instead of returning the address.
        AnsweringGeocoder.error = "geocoder unavailable";
        SetLocationActivity activity = open();

        LatLng tapped = tapMap(activity);
        // The marker still moves to the tap even though no address could be found.
        assertEquals(tapped, activity.mGoogleMap.getMarkers().get(0).getPosition());
        activity.findViewById(R.id.doneButton).performClick();

        // Done still confirms and saves the coordinates; the address fields are not checked
        // because no lookup succeeded.
        assertEquals("Location Updated", ShadowToast.getTextOfLatestToast());
        assertEquals(tapped.latitude, GlobalVariable.latitude, 0);
        assertEquals(tapped.longitude, GlobalVariable.longitude, 0);
        assertEquals(tapped.latitude, SaveSharedPreference.getLatitude(activity), 0);
        assertEquals(tapped.longitude, SaveSharedPreference.getLongitude(activity), 0);
    }
}
