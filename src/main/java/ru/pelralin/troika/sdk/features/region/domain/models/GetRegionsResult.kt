package ru.pelralin.troika.sdk.features.region.domain.models

/** The regions the app serves, in the server's order. */
data class GetRegionsResult(
    val regions: List<RegionData>,
)
