package ru.pelralin.troika.sdk.internal.features.region.data.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Internal class
 * **/
@JsonClass(generateAdapter = true)
class RegionResponse(
    @Json(name = "id") var id: Long? = null,
    @Json(name = "name") var name: String? = null,
    @Json(name = "lat") var lat: Float? = null,
    @Json(name = "lon") var lon: Float? = null,
    @Json(name = "distance") var distance: Long? = null
)
