package ru.pelralin.troika.sdk.internal.features.delivery.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The body of `app_get_pointlist`: the points under "pageRecords". A missing key leaves null.
 */
@JsonClass(generateAdapter = true)
internal class GetPickupPointsResponse(
    @Json(name = "pageRecords")
    var pageRecords: List<PickupPointResponse>? = null,
)
