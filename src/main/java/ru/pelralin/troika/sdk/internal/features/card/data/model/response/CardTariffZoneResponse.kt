/*
 * Carries one tariff zone as read from JSON. Its six nullable strings (id, name, description,
 * imageSvg, imagePng, color) each default to null when their key is absent.
 */
package ru.pelralin.troika.sdk.internal.features.card.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CardTariffZoneResponse(
    @Json(name = "id")
    var id: String? = null,
    @Json(name = "name")
    var name: String? = null,
    @Json(name = "description")
    var description: String? = null,
    @Json(name = "imageSvg")
    var imageSvg: String? = null,
    @Json(name = "imagePng")
    var imagePng: String? = null,
    @Json(name = "color")
    var color: String? = null,
)
