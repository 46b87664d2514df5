package ru.pelralin.troika.core.schemas.requests

import com.squareup.moshi.Json
import kotlin.jvm.Transient
import ru.pelralin.troika.sdk.core.rest.requests.PelraLinTroikaBodyRequest
import ru.pelralin.troika.core.schemas.models.CardSectorRead

/**
 * Sends the sectors read from the card; the server answers the card's tickets.
 */
class CardStatusRequestBody : PelraLinTroikaBodyRequest {
    /** True when all read sectors go in this one request. */
    @Json(name = "multiple") var multiple: Boolean? = null

    /** The sectors read from the card, blocks as Base64. */
    @Json(name = "sectors") var sectors: List<CardSectorRead>? = null

    /**
     * Transient keeps msgType out of the JSON; it travels in the envelope.
     */
    @Transient
    override val msgType: String = "app_card_status"
}
