package ru.pelralin.troika.sdk.features.delivery.domain.models

import java.io.Serializable
import ru.pelralin.troika.sdk.features.core.domain.model.LocationData

/**
 * A place a new card can be delivered to or picked up at (`app_search_deliveryvariant`).
 *
 * @property deliveryServiceId the delivery service that serves this variant
 * @property description the address shown under the name
 * @property workTime the opening hours as text
 */
data class DeliveryVariantData(
    val id: String,
    val deliveryServiceId: String,
    val name: String,
    val description: String,
    val workTime: String,
    val lat: Float,
    val lon: Float,
) : Serializable {
    val location: LocationData
        get() = LocationData(lat = lat, lon = lon)
}
