/*
 * Carries one card type as read from JSON: six nullable strings, with price and deposit kept as
 * text, each null unless its key is present.
 */
package ru.pelralin.troika.sdk.internal.features.card.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CardTypeResponse(
    @Json(name = "id")
    var id: String? = null,
    @Json(name = "name")
    var name: String? = null,
    @Json(name = "description")
    var description: String? = null,
    @Json(name = "imageUrl")
    var imageUrl: String? = null,
    @Json(name = "price")
    var price: String? = null,
    @Json(name = "deposit")
    var deposit: String? = null,
)
