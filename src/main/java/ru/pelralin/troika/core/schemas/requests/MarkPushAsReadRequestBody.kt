package ru.pelralin.troika.core.schemas.requests

import com.squareup.moshi.Json
import kotlin.jvm.Transient
import ru.pelralin.troika.sdk.core.rest.requests.PelraLinTroikaBodyRequest

/**
 * Marks the given push notifications read.
 */
class MarkPushAsReadRequestBody : PelraLinTroikaBodyRequest {
    /** Ids of the push records, sent as "id" as the SDK's own request does. */
    @Json(name = "id") var ids: List<Int>? = null

    /**
     * Transient keeps msgType out of the JSON; it travels in the envelope.
     */
    @Transient
    override val msgType: String = "app_set_push_read"
}
