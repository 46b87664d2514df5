/*
 * Wraps a Google Maps MapView inside the app's MapView container and reads the map type and lite
 * mode from XML attributes before the inner view is built. The init block must read the attributes
 * first because createMapView copies mapType and liteModeEnabled into GoogleMapOptions. Lifecycle
 * calls, state saving and touch events are forwarded to the inner view, and requestMap hands the
 * ready map to a ClusterCallbackAdapter.
 */
package ui.map

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.MotionEvent
import app.map.cluster.ClusterCallbackAdapter
import com.google.android.gms.maps.GoogleMapOptions
import maps.ClusterManagerBase
import maps.ClusterManagerType
import maps.MapType
import ru.pelralin.troika.R
import ru.pelralin.troika.ui.selectDeliveryMethod.map.MapView

class MapViewImpl(context: Context, attrs: AttributeSet) : MapView(context, attrs) {

    /**
     * Assigned by createMapView during init, so it is set before any other method can use it.
     */
    lateinit var mapView: com.google.android.gms.maps.MapView

    init {
        mapType = MapType.NORMAL
        // Read attributes
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MapAttrs)
        // mapType is read as a position in MapType.values(), whose ordinals are the Google codes.
        // liteMode defaults to false.
        mapType = MapType.values()[typedArray.getInt(R.styleable.MapAttrs_mapType, mapType.toGoogleMapType())]
        liteModeEnabled = typedArray.getBoolean(R.styleable.MapAttrs_liteMode, false)
        typedArray.recycle()
        createMapView()
    }

    fun createMapView() {
        // Create mapView
        val options = GoogleMapOptions()
        // Map type and lite mode are fixed in the options here, at the moment the inner view is
        // created.
        options.liteMode(liteModeEnabled)
        options.mapType(mapType.toGoogleMapType())

        mapView = com.google.android.gms.maps.MapView(context, options)
        addView(mapView)
    }

    /**
     * callback may be null. The adapter receives this view and the cluster manager type and is
     * handed to getMapAsync, which delivers the map.
     */
    fun requestMap(callback: ((ClusterManagerBase) -> Unit)?, clusterManagerType: ClusterManagerType) {
        val adapter = ClusterCallbackAdapter(callback, this, clusterManagerType)
        mapView.getMapAsync(adapter)
    }

    fun onCreateMap(savedInstanceState: Bundle?) {
        mapView.onCreate(savedInstanceState)
    }

    fun saveMapState(bundle: Bundle?) {
        mapView.onSaveInstanceState(bundle)
    }

    /**
     * Returning true after forwarding reports every touch as handled by this view, whatever the
     * inner map did with it.
     */
    override fun dispatchTouchEvent(mv: MotionEvent?): Boolean {
        mapView.dispatchTouchEvent(mv)
        return true
    }

    override fun onTouchEvent(motionEvent: MotionEvent?): Boolean {
        mapView.onTouchEvent(motionEvent)
        return true
    }

    companion object {
        /** The Google map type a ready map starts with. */
        @JvmField
        var defaultMapType: Int = MapType.NORMAL.toGoogleMapType()
    }
}
