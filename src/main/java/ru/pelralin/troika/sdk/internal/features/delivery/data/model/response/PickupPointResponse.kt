package ru.pelralin.troika.sdk.internal.features.delivery.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One point of `app_get_pointlist`. Every property defaults to null. The server's "lon" key fills
 * [lat] and "lat" fills [lon], the same swap [GetPickupPointsBodyRequest] makes when asking, so the
 * two cancel out (see [PickupPointResponseJsonAdapter]).
 */
@JsonClass(generateAdapter = true)
internal class PickupPointResponse(
    @Json(name = "id")
    var id: Long? = null,
    @Json(name = "name")
    var name: String? = null,
    @Json(name = "address")
    var address: String? = null,
    @Json(name = "schedule")
    var schedule: String? = null,
    @Json(name = "lon")
    var lat: Float? = null,
    @Json(name = "lat")
    var lon: Float? = null,
    @Json(name = "partner")
    var partner: String? = null,
)
