// Stand-in for the Maps SDK's OnMapReadyCallback: receives the map once the fragment has a view.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
