/*
 * Moshi response model for one available card service. Every property is nullable and defaults to
 * null, so an absent JSON key leaves it null; the JSON key imageUrl fills the property image.
 */
package ru.pelralin.troika.sdk.internal.features.tickets.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal class CardAvailableServiceResponse(
    @Json(name = "name") var name: String? = null,
    @Json(name = "id") var id: Long? = null,
    @Json(name = "price") var price: String? = null,
    @Json(name = "imageUrl") var image: String? = null,
    @Json(name = "orderTariffId") var orderTariffId: Long? = null,
    @Json(name = "comment") var comment: String? = null,
    @Json(name = "canCancel") var canCancel: Boolean? = null,
    @Json(name = "canWrite") var canWrite: Boolean? = null,
    @Json(name = "writeType") var writeType: String? = null,
    @Json(name = "tags") var tags: List<String>? = null,
)
