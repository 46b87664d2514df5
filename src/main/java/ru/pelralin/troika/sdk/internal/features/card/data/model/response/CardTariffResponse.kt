package ru.pelralin.troika.sdk.internal.features.card.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One tariff of `app_get_tariff`. Every property is nullable and defaults to null, so a missing
 * key leaves null; the mapper fills the domain defaults. Prices stay strings as sent.
 */
@JsonClass(generateAdapter = true)
class CardTariffResponse(
    @Json(name = "id")
    var id: String? = null,
    @Json(name = "regionId")
    var regionId: Long? = null,
    @Json(name = "name")
    var name: String? = null,
    @Json(name = "description")
    var description: String? = null,
    @Json(name = "imageUrl")
    var imageUrl: String? = null,
    @Json(name = "currencyId")
    var currencyId: String? = null,
    @Json(name = "pricemin")
    var pricemin: String? = null,
    @Json(name = "pricemax")
    var pricemax: String? = null,
    @Json(name = "tariffGroup")
    var tariffGroup: String? = null,
    @Json(name = "validitydays")
    var validitydays: Long? = null,
    @Json(name = "tariffZone")
    var tariffZone: String? = null,
    @Json(name = "transportTypes")
    var transportTypes: List<String>? = null,
    @Json(name = "relatedValues")
    var relatedValues: List<Long>? = null,
    @Json(name = "relatedIds")
    var relatedIds: List<String>? = null,
    @Json(name = "zoneInfo")
    var zoneInfo: CardTariffZoneInfoResponse? = null,
)
