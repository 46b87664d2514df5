/*
 * Holds the card-type list read from the JSON key "cardType"; it stays null when that key is
 * absent.
 */
package ru.pelralin.troika.sdk.internal.features.card.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal class GetCardTypesResponse {
    @Json(name = "cardType")
    var cardTypes: List<CardTypeResponse>? = null
}
