package ru.pelralin.troika.core.schemas.requests

import kotlin.jvm.Transient
import ru.pelralin.troika.sdk.core.rest.requests.PelraLinTroikaBodyRequest

/**
 * Asks the server which sectors of the card to read and with which keys (sent with the card's session and serial).
 */
class CardReadRequestBody : PelraLinTroikaBodyRequest {
    /**
     * Transient keeps msgType out of the JSON; it travels in the envelope.
     */
    @Transient
    override val msgType: String = "app_card_read"
}
