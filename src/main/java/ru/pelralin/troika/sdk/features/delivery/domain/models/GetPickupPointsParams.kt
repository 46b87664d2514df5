package ru.pelralin.troika.sdk.features.delivery.domain.models

import ru.pelralin.troika.sdk.features.core.domain.model.LocationData

/**
 * The area to list pickup points (terminals and offices) in.
 *
 * @property location the centre of the area
 * @property distance the radius in kilometres; the whole list when null
 * @property partner only the points of this partner; all when null
 * @property workDayAndNight only the points open around the clock
 * @property regionId the region; the selected one when null
 */
data class GetPickupPointsParams(
    val location: LocationData,
    val distance: Int? = null,
    val limit: Int? = null,
    val partner: String? = null,
    val workDayAndNight: Boolean = false,
    val regionId: Long? = null,
)
