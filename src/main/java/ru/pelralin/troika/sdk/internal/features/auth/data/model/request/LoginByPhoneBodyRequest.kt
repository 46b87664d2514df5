/*
 * Phone-login request body: two nullable strings, null by default, and a fixed message type.
 */
package ru.pelralin.troika.sdk.internal.features.auth.data.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ru.pelralin.troika.sdk.core.rest.requests.PelraLinTroikaBodyRequest

@JsonClass(generateAdapter = true)
internal class LoginByPhoneBodyRequest(
    @Json(name = "token") val token: String? = null,
    @Json(name = "tokenType") val tokenType: String? = null
) : PelraLinTroikaBodyRequest {
    @Transient
    override val msgType: String = TYPE
    companion object {
        private const val TYPE = "app_auth"
    }
}
