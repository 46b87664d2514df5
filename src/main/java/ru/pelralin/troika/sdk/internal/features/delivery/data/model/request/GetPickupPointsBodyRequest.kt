/*
 * Describes the body of a pickup-point list request, with every filter optional and null by
 * default.
 */
package ru.pelralin.troika.sdk.internal.features.delivery.data.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ru.pelralin.troika.sdk.core.rest.requests.PelraLinTroikaBodyRequest

@JsonClass(generateAdapter = true)
class GetPickupPointsBodyRequest(
    @Json(name = "partner")
    val partner: String? = null,
    @Json(name = "lon")
    val lat: Float? = null,
    @Json(name = "lat")
    val lon: Float? = null,
    @Json(name = "distance")
    val distance: Int? = null,
    @Json(name = "limit")
    val limit: Float? = null,
    @Json(name = "h24")
    val isWorkDayAndNight: Int? = null,
    @Json(name = "regionId")
    val regionId: Long? = null
) : PelraLinTroikaBodyRequest {
    /**
     * Transient, so the JSON adapter neither writes nor reads it; the constant is exposed only
     * through the PelraLinTroikaBodyRequest interface.
     */
    @Transient
    override val msgType: String = "app_get_pointlist"

}
