package ru.pelralin.troika.core.schemas.requests

import kotlin.jvm.Transient
import ru.pelralin.troika.sdk.core.rest.requests.PelraLinTroikaBodyRequest

/**
 * Marks every push notification of the authorised phone read.
 */
class MarkAllPushAsReadRequestBody : PelraLinTroikaBodyRequest {
    /**
     * Transient keeps msgType out of the JSON; it travels in the envelope.
     */
    @Transient
    override val msgType: String = "app_set_push_read_all"
}
