/*
 * Describes the body of a delivery-variant search request; every field is optional.
 */
package ru.pelralin.troika.sdk.internal.features.delivery.data.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ru.pelralin.troika.sdk.core.rest.requests.PelraLinTroikaBodyRequest

/**
 * distance and limit default to 20 and 50f when omitted by a Kotlin caller or missing from the
 * JSON; other fields default to null.
 */
@JsonClass(generateAdapter = true)
class SearchDeliveryVariantsBodyRequest(
    @Json(name = "deliveryServiceId")
    val deliveryServiceId: String? = null,
    @Json(name = "type")
    val type: String? = null,
    @Json(name = "query")
    val query: String? = null,
    @Json(name = "lat")
    val lat: Float? = null,
    @Json(name = "lon")
    val lon: Float? = null,
    @Json(name = "distance")
    val distance: Int? = 20,
    @Json(name = "limit")
    val limit: Float? = 50f
) : PelraLinTroikaBodyRequest {
    /**
     * Transient, so the adapter skips it in both directions.
     */
    @Transient
    override val msgType: String = "app_search_deliveryvariant"

}
