package ru.pelralin.troika.sdk.features.region.domain.models

import java.io.Serializable

/**
 * A region served by the app (`app_get_region`); cached in Hawk under "regions".
 *
 * @property lat latitude of the region's centre
 * @property lon longitude of the region's centre
 * @property distance distance from the device as reported by the server, 0 when unknown
 */
data class RegionData(
    val id: Long,
    val name: String,
    val lat: Float,
    val lon: Float,
    val distance: Long,
) : Serializable
