// Stand-in for the Maps SDK's SupportMapFragment: a plain tappable view that hands out one GoogleMap.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class SupportMapFragment extends Fragment {
    private GoogleMap map;
    private final List<OnMapReadyCallback> pendingCallbacks = new ArrayList<>();

    public SupportMapFragment() {
    }

    public static SupportMapFragment newInstance() {
        return new SupportMapFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context context = inflater.getContext();
        if (map == null) {
            map = new GoogleMap(context.getResources().getDisplayMetrics().density);
        }
        MapView view = new MapView(context, map);
        // The view is a flat colour in this stub, while the Maps SDK's fragment draws map tiles.
        view.setBackgroundColor(0xFFE8E4DC);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        List<OnMapReadyCallback> callbacks = new ArrayList<>(pendingCallbacks);
        pendingCallbacks.clear();
        for (OnMapReadyCallback callback : callbacks) {
            callback.onMapReady(map);
        }
    }

    // Hands the map over on the main looper when the view exists, else once it is created.
    public void getMapAsync(OnMapReadyCallback callback) {
        if (getView() != null && map != null) {
            GoogleMap readyMap = map;
            new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(readyMap));
        } else {
            pendingCallbacks.add(callback);
        }
    }

    // The map's view: turns a short tap (down then up close by) into a map tap.
    private static class MapView extends FrameLayout {
        private final GoogleMap map;
        private final int touchSlop;
        private float downX;
        private float downY;

        MapView(Context context, GoogleMap map) {
            super(context);
            this.map = map;
            touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        /**
         * Only short taps reach the map in this stub, while the Maps SDK map also pans and zooms
         * the camera on drag and pinch gestures.
         */
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getX();
                    downY = event.getY();
                    return true;
                case MotionEvent.ACTION_UP:
                    if (Math.hypot(event.getX() - downX, event.getY() - downY) <= touchSlop) {
                        performClick();
                        map.onTap(event.getX(), event.getY(), getWidth(), getHeight());
                    }
                    return true;
                default:
                    return true;
            }
        }
    }
}
