package ru.pelralin.troika.sdk.internal.features.region.data.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Internal class
 * **/
@JsonClass(generateAdapter = true)
class GetRegionsResponse(
    @Json(name = "pageRecords") var regions: List<RegionResponse>? = null
)
