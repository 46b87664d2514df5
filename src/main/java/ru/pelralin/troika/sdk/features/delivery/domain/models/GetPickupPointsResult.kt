package ru.pelralin.troika.sdk.features.delivery.domain.models

/** The pickup points of the asked area. */
data class GetPickupPointsResult(
    val pickupPoints: List<PickupPointData>,
)
