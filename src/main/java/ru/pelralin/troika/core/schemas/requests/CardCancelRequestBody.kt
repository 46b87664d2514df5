package ru.pelralin.troika.core.schemas.requests

import kotlin.jvm.Transient
import ru.pelralin.troika.sdk.core.rest.requests.PelraLinTroikaBodyRequest

/**
 * Tells the server that writing onto the card of the session was cancelled.
 */
class CardCancelRequestBody : PelraLinTroikaBodyRequest {
    /**
     * Transient keeps msgType out of the JSON; it travels in the envelope.
     */
    @Transient
    override val msgType: String = "app_card_cancel"
}
