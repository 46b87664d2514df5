/*
 * Wraps the list found under the JSON key "tariff"; the list stays null when that key is absent.
 */
package ru.pelralin.troika.sdk.internal.features.card.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class GetCardTariffsResponse(
    @Json(name = "tariff")
    var tariff: List<CardTariffResponse>? = null
)
