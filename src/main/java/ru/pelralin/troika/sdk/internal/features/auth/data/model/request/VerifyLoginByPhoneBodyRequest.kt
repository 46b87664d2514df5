/*
 * Confirmation-step body for phone login: five nullable strings, null by default, plus a message
 * type.
 */
package ru.pelralin.troika.sdk.internal.features.auth.data.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ru.pelralin.troika.sdk.core.rest.requests.PelraLinTroikaBodyRequest

@JsonClass(generateAdapter = true)
internal class VerifyLoginByPhoneBodyRequest(
    @Json(name = "phone") val phone: String? = null,
    @Json(name = "codePublic") val codePublic: String? = null,
    @Json(name = "registrationId") val registrationId: String? = null,
    @Json(name = "codeSecret") val codeSecret: String? = null,
    @Json(name = "keyPublic") val keyPublic: String? = null
) : PelraLinTroikaBodyRequest {
    @Transient
    override var msgType: String = TYPE
    companion object {
        private const val TYPE = "app_auth_confirm"
    }
}
