package ru.pelralin.troika.sdk.features.delivery.domain.models

import java.io.Serializable
import ru.pelralin.troika.sdk.features.core.domain.model.LocationData

/**
 * A terminal or office where cards are served (`app_get_pointlist`), shown on the terminal map and
 * list.
 *
 * @property schedule the opening hours as text
 * @property partner the partner that runs the point
 */
data class PickupPointData(
    val id: Long,
    val name: String,
    val address: String,
    val schedule: String,
    val lat: Float,
    val lon: Float,
    val partner: String,
) : Serializable {
    val location: LocationData
        get() = LocationData(lat = lat, lon = lon)
}
