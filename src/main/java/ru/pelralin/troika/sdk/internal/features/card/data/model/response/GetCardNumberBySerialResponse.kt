/*
 * Holds the card number that the JSON key "cardnumber" maps onto the property cardNumber.
 */
package ru.pelralin.troika.sdk.internal.features.card.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class GetCardNumberBySerialResponse {
    @Json(name = "cardnumber")
    var cardNumber: String? = null
}
