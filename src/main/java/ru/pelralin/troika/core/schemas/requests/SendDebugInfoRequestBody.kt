package ru.pelralin.troika.core.schemas.requests

import com.squareup.moshi.Json
import kotlin.jvm.Transient
import ru.pelralin.troika.sdk.core.rest.requests.PelraLinTroikaBodyRequest
import ru.pelralin.troika.core.schemas.enums.SendDebugInfoType

/**
 * Sends a debug report (device and NFC tag information) to the server.
 */
class SendDebugInfoRequestBody : PelraLinTroikaBodyRequest {
    /** The report, JSON text. */
    @Json(name = "message") var message: String? = null

    /** What the report is about. */
    @Json(name = "type") var type: SendDebugInfoType? = null

    /**
     * Transient keeps msgType out of the JSON; it travels in the envelope.
     */
    @Transient
    override val msgType: String = "app_send_debuginfo"
}
