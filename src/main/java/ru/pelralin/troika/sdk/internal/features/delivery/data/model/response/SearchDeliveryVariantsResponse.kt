/*
 * Holds the delivery variants list read from the JSON key pageRecords, and it stays null when that
 * key is absent.
 */
package ru.pelralin.troika.sdk.internal.features.delivery.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal class SearchDeliveryVariantsResponse {
    @Json(name = "pageRecords")
    var deliveryVariants: List<DeliveryVariantResponse>? = null
}
