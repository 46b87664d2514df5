package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.maps.model.CameraPosition;

import standin.maps.StandInMap;

/**
 * Stand-in for play-services-maps' MapView, the one piece of Google Maps that can't run here: the
 * real view loads its renderer from Google Play services. This one keeps the public API, and its
 * getMapAsync hands out the REAL GoogleMap class over a plain in-memory map (standin.maps.StandInMap:
 * camera, projection, markers, listeners), so the real CameraUpdateFactory, BitmapDescriptorFactory,
 * Marker and android-maps-utils' clustering run on top of it. Nothing is drawn; tests (and the
 * start command) act on the map through {@link #standIn()}.
 */
public class MapView extends FrameLayout {
    private static final String CAMERA_KEY = "standin_camera";

    private final GoogleMapOptions options;
    private final StandInMap standIn;
    private GoogleMap map;

    public MapView(Context context) {
        this(context, (GoogleMapOptions) null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.options = GoogleMapOptions.createFromAttributes(context, attrs);
        this.standIn = new StandInMap(this, options);
        setClickable(true);
    }

    public MapView(Context context, GoogleMapOptions options) {
        super(context);
        this.options = options;
        this.standIn = new StandInMap(this, options);
        setClickable(true);
    }

    /** The in-memory map behind this view: its markers, camera and the user's gestures. */
    public StandInMap standIn() {
        return standIn;
    }

    /** As the real one: the callback comes later on the main thread, with the view's one GoogleMap. */
    public void getMapAsync(OnMapReadyCallback callback) {
        StandInMap.initializeFactories();
        if (map == null) map = new GoogleMap(standIn.delegate());
        GoogleMap ready = map;
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(ready));
    }

    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            CameraPosition camera = savedInstanceState.getParcelable(CAMERA_KEY);
            if (camera != null) standIn.setCamera(camera);
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        if (outState != null) outState.putParcelable(CAMERA_KEY, standIn.camera());
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onLowMemory() {
    }

    public void onEnterAmbient(Bundle bundle) {
    }

    public void onExitAmbient() {
    }
}
