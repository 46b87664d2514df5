package ru.pelralin.troika.sdk.features.core.domain.model

import java.io.Serializable

/**
 * A point on the map in degrees.
 */
data class LocationData(
    val lat: Float,
    val lon: Float,
) : Serializable {
    companion object {
        /** Where the map opens when neither the device nor the selected region gives a place: Moscow. */
        val DEFAULT_LOCATION = LocationData(lat = 55.755826f, lon = 37.6173f)
    }
}
