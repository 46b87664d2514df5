package ru.pelralin.troika.core.schemas.requests

import com.squareup.moshi.Json
import kotlin.jvm.Transient
import ru.pelralin.troika.sdk.core.rest.requests.PelraLinTroikaBodyRequest

/**
 * Asks for one purchased ticket by its order tariff id.
 */
class GetTicketByOrderTariffIdRequestBody : PelraLinTroikaBodyRequest {
    /** The purchased ticket (order tariff) id. */
    @Json(name = "orderTariffId") var orderTariffId: String? = null

    /**
     * Transient keeps msgType out of the JSON; it travels in the envelope.
     */
    @Transient
    override val msgType: String = "app_get_ticketbyordertariffid"
}
