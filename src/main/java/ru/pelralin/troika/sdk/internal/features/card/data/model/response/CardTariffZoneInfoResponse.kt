/*
 * Holds tariff zone data read from JSON: a nullable list of zones under "zones" and one nullable
 * zone under "current".
 */
package ru.pelralin.troika.sdk.internal.features.card.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CardTariffZoneInfoResponse(
    @Json(name = "zones")
    var zones: List<CardTariffZoneResponse>? = null,
    @Json(name = "current")
    var current: CardTariffZoneResponse? = null,
)
