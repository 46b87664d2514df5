package maps

import ru.pelralin.troika.sdk.features.core.domain.model.LocationData

/**
 * A ready map as the screens see it: the camera, the current-location marker, the clustered points
 * and the listeners for camera idle and for cluster and point taps.
 */
abstract class ClusterManagerBase {

    /** Moves the camera: first the location (or the default one), second the zoom (no move without it). */
    abstract fun onCameraUpdate(event: Triple<LocationData?, Float?, Any?>)

    /** Shows the device's location with a marker, replacing the previous one. */
    abstract fun onLocationUpdated(locationData: LocationData)

    /** Runs the action every time the camera comes to rest. */
    abstract fun setOnReadyListener(action: () -> Unit)

    /** Removes every clustered point from the map. */
    abstract fun clearItems()

    /** A cluster tap reports the cluster's location; a point tap reports the point's data. */
    abstract fun setClickListeners(onClusterClick: (Any?) -> Unit, onPointClick: (Any?) -> Unit)
}
