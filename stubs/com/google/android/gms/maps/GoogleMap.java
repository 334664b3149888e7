// Stand-in for the Maps SDK's GoogleMap: keeps map type, markers, camera and listeners; no tiles are drawn.
package com.google.android.gms.maps;

import android.graphics.PointF;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GoogleMap {
    // Taps closer than this to a marker (in dp) hit the marker.
    private static final float MARKER_HIT_RADIUS_DP = 24f;

    private final float density;
    private final List<Marker> markers = new ArrayList<>();
    private int mapType = 1;
    private LatLng cameraTarget = new LatLng(0, 0);
    private float cameraZoom = 2f;
    private OnMapClickListener onMapClickListener;
    private OnMarkerClickListener onMarkerClickListener;

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    GoogleMap(float density) {
        this.density = density;
    }

    public void setMapType(int type) {
        mapType = type;
    }

    public int getMapType() {
        return mapType;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    public void clear() {
        markers.clear();
    }

    public List<Marker> getMarkers() {
        return Collections.unmodifiableList(new ArrayList<>(markers));
    }

    public void moveCamera(CameraUpdate update) {
        cameraTarget = update.target;
        cameraZoom = update.zoom;
    }

    // Jumps to the new camera at once and reports the animation as finished.
    public void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        moveCamera(update);
        if (callback != null) {
            callback.onFinish();
        }
    }

    public CameraPosition getCameraPosition() {
        return new CameraPosition(cameraTarget, cameraZoom);
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    // Web Mercator world size in px at the current zoom.
    private double worldSize() {
        return 256 * Math.pow(2, cameraZoom) * density;
    }

    private static double worldX(LatLng latLng, double size) {
        return (latLng.longitude + 180) / 360 * size;
    }

    private static double worldY(LatLng latLng, double size) {
        double sinLat = Math.sin(Math.toRadians(latLng.latitude));
        sinLat = Math.min(Math.max(sinLat, -0.9999), 0.9999);
        return (0.5 - Math.log((1 + sinLat) / (1 - sinLat)) / (4 * Math.PI)) * size;
    }

    /**
     * Point of a LatLng in a map view of the given size whose centre shows the camera target.
     * The horizontal offset takes the nearest copy of the world.
     */
    public PointF toScreenLocation(LatLng latLng, int viewWidth, int viewHeight) {
        double size = worldSize();
        double dx = worldX(latLng, size) - worldX(cameraTarget, size);
        if (dx > size / 2) {
            dx -= size;
        } else if (dx < -size / 2) {
            dx += size;
        }
        double dy = worldY(latLng, size) - worldY(cameraTarget, size);
        return new PointF((float) (viewWidth / 2.0 + dx), (float) (viewHeight / 2.0 + dy));
    }

    /**
     * LatLng at a point of a map view of the given size; the inverse of toScreenLocation.
     */
    public LatLng fromScreenLocation(float x, float y, int viewWidth, int viewHeight) {
        double size = worldSize();
        double wx = worldX(cameraTarget, size) + x - viewWidth / 2.0;
        double wy = worldY(cameraTarget, size) + y - viewHeight / 2.0;
        double longitude = wx / size * 360 - 180;
        longitude = ((longitude + 180) % 360 + 360) % 360 - 180;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * wy / size))));
        return new LatLng(latitude, longitude);
    }

    /**
     * Handles a tap at a view point: the nearest marker within the hit radius goes to the marker
     * listener, otherwise the tapped LatLng goes to the map listener.
     */
    void onTap(float x, float y, int viewWidth, int viewHeight) {
        Marker nearest = null;
        double nearestDistance = MARKER_HIT_RADIUS_DP * density;
        for (Marker marker : markers) {
            PointF point = toScreenLocation(marker.getPosition(), viewWidth, viewHeight);
            double distance = Math.hypot(point.x - x, point.y - y);
            if (distance <= nearestDistance) {
                nearest = marker;
                nearestDistance = distance;
            }
        }
        if (nearest != null) {
            if (onMarkerClickListener != null) {
                onMarkerClickListener.onMarkerClick(nearest);
            }
        } else if (onMapClickListener != null) {
            onMapClickListener.onMapClick(fromScreenLocation(x, y, viewWidth, viewHeight));
        }
    }
}
