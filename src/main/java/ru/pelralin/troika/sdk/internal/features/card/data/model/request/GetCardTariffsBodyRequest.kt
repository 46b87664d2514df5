package ru.pelralin.troika.sdk.internal.features.card.data.model.request

import com.squareup.moshi.Json
import ru.pelralin.troika.sdk.core.rest.requests.PelraLinTroikaBodyRequest

/**
 * Body of `app_get_tariff`. The region also travels in the envelope's regionId.
 *
 * @property regionId the region whose tariffs are asked for; null asks for every region
 */
internal class GetCardTariffsBodyRequest(
    @Json(name = "regionId") val regionId: Long? = null,
) : PelraLinTroikaBodyRequest {

    /**
     * No backing field, so the message type is kept out of the serialized body.
     */
    override val msgType: String
        get() = "app_get_tariff"
}
