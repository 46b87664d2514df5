package ru.pelralin.troika.sdk.features.delivery.domain.models

import ru.pelralin.troika.sdk.features.core.domain.model.LocationData
import ru.pelralin.troika.sdk.features.delivery.data.model.enumeration.DeliveryType

/**
 * What to look delivery variants up by: the text the user typed (a city or an address) and,
 * when known, where the user is, so the nearest come first.
 *
 * @property deliveryServiceId only the variants of this delivery service; all when null
 */
data class SearchDeliveryVariantsParams(
    val query: String,
    val location: LocationData? = null,
    val type: DeliveryType = DeliveryType.PICKUP,
    val deliveryServiceId: String? = null,
)
