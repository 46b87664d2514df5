package ru.pelralin.troika.core.schemas.requests

import com.squareup.moshi.Json
import kotlin.jvm.Transient
import ru.pelralin.troika.sdk.core.rest.requests.PelraLinTroikaBodyRequest

/**
 * Asks the server for the sectors to write a purchased ticket onto the card.
 */
class CardWriteRequestBody : PelraLinTroikaBodyRequest {
    /** The purchased ticket (order tariff) to write. */
    @Json(name = "orderTariffId") var orderTariffId: Long? = null

    /** The service of that ticket. */
    @Json(name = "serviceId") var serviceId: Int? = null

    /**
     * Transient keeps msgType out of the JSON; it travels in the envelope.
     */
    @Transient
    override val msgType: String = "app_card_write"
}
