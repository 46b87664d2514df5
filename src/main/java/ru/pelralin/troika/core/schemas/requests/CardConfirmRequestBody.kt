package ru.pelralin.troika.core.schemas.requests

import kotlin.jvm.Transient
import ru.pelralin.troika.sdk.core.rest.requests.PelraLinTroikaBodyRequest

/**
 * Confirms to the server that the ticket was written onto the card of the session.
 */
class CardConfirmRequestBody : PelraLinTroikaBodyRequest {
    /**
     * Transient keeps msgType out of the JSON; it travels in the envelope.
     */
    @Transient
    override val msgType: String = "app_card_confirm"
}
