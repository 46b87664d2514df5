package ru.pelralin.troika.sdk.internal.features.delivery.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One variant of `app_search_deliveryvariant`: a place a new card can be picked up at. Every
 * property defaults to null.
 */
@JsonClass(generateAdapter = true)
internal class DeliveryVariantResponse(
    @Json(name = "id")
    var id: String? = null,
    @Json(name = "deliveryServiceId")
    var deliveryServiceId: String? = null,
    @Json(name = "name")
    var name: String? = null,
    @Json(name = "description")
    var description: String? = null,
    @Json(name = "workTime")
    var workTime: String? = null,
    @Json(name = "lat")
    var lat: Float? = null,
    @Json(name = "lon")
    var lon: Float? = null,
)
