package ru.pelralin.troika.core.schemas.requests

import com.squareup.moshi.Json
import kotlin.jvm.Transient
import ru.pelralin.troika.sdk.core.rest.requests.PelraLinTroikaBodyRequest

/**
 * Reports a failed card operation of the session to the server.
 */
class CardErrorRequestBody : PelraLinTroikaBodyRequest {
    /** The [ru.pelralin.troika.core.schemas.enums.CardError] item id. */
    @Json(name = "errorType") var errorType: Long? = null

    /** The stack trace lines of the failure. */
    @Json(name = "errorTrace") var errorTrace: List<String>? = null

    /**
     * Transient keeps msgType out of the JSON; it travels in the envelope.
     */
    @Transient
    override val msgType: String = "app_card_error"
}
