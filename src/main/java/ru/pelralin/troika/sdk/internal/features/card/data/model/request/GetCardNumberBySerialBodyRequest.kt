package ru.pelralin.troika.sdk.internal.features.card.data.model.request

import com.squareup.moshi.Json
import ru.pelralin.troika.sdk.core.rest.requests.PelraLinTroikaBodyRequest

/**
 * Body of `app_get_cardnumber`.
 *
 * @property serial the card chip's serial (the NFC tag UID as hex); the envelope's cardSerial
 * carries it too
 */
internal class GetCardNumberBySerialBodyRequest(
    @Json(name = "serial") val serial: String,
) : PelraLinTroikaBodyRequest {

    override val msgType: String
        get() = "app_get_cardnumber"
}
