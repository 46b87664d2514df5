package ru.pelralin.troika.core.schemas.requests

import com.squareup.moshi.Json
import kotlin.jvm.Transient
import ru.pelralin.troika.sdk.core.rest.requests.PelraLinTroikaBodyRequest

/**
 * Registers the device's push token for the authorised phone.
 */
class RegisterPushIdRequestBody : PelraLinTroikaBodyRequest {
    @Json(name = "registrationId") private var registrationId: String? = null

    /** The push (FCM) token to register. */
    fun setRegistrationId(registrationId: String?) {
        this.registrationId = registrationId
    }

    /**
     * Transient keeps msgType out of the JSON; it travels in the envelope.
     */
    @Transient
    override val msgType: String = "app_set_pushid"
}
