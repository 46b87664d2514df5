package ru.pelralin.troika.core.schemas.requests

import com.squareup.moshi.Json
import kotlin.jvm.Transient
import ru.pelralin.troika.sdk.core.rest.requests.PelraLinTroikaBodyRequest

/**
 * Asks the server to make a purchased ticket usable without writing it onto the card (terminal list).
 */
class RemotePayTicketRequestBody(
    /** The purchased ticket (order tariff) to activate at terminals. */
    @Json(name = "orderTariffId") val orderTariffId: Long?,
) : PelraLinTroikaBodyRequest {
    /**
     * Transient keeps msgType out of the JSON; it travels in the envelope.
     */
    @Transient
    override val msgType: String = "app_remote_pay_ticket"
}
