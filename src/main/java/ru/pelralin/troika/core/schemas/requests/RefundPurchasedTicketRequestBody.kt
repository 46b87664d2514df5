package ru.pelralin.troika.core.schemas.requests

import com.squareup.moshi.Json
import kotlin.jvm.Transient
import ru.pelralin.troika.sdk.core.rest.requests.PelraLinTroikaBodyRequest

/**
 * Asks the server to refund a purchased ticket that was not written.
 */
class RefundPurchasedTicketRequestBody(
    /** The purchased ticket (order tariff) to refund. */
    @Json(name = "orderTariffId") val orderTariffId: Long?,
) : PelraLinTroikaBodyRequest {
    /**
     * Transient keeps msgType out of the JSON; it travels in the envelope.
     */
    @Transient
    override val msgType: String = "app_refund_ticket"
}
