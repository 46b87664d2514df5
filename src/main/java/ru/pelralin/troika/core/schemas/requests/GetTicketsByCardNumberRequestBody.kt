package ru.pelralin.troika.core.schemas.requests

import com.squareup.moshi.Json
import kotlin.jvm.Transient
import ru.pelralin.troika.sdk.core.rest.requests.PelraLinTroikaBodyRequest

/**
 * Asks for the tickets bought for a card number.
 */
class GetTicketsByCardNumberRequestBody : PelraLinTroikaBodyRequest {
    /** The transport card number. */
    @Json(name = "cardNumber") var cardNumber: String? = null

    /** Ticket tags to filter by; empty for all. */
    @Json(name = "tags") var tags: List<String>? = null

    /**
     * Transient keeps msgType out of the JSON; it travels in the envelope.
     */
    @Transient
    override val msgType: String = "app_get_ticketsbycardnumber"
}
