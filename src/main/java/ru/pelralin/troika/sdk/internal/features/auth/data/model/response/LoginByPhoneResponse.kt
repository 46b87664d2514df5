/*
 * Response of the phone login step, carrying one nullable, mutable string that is null by default.
 */
package ru.pelralin.troika.sdk.internal.features.auth.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal class LoginByPhoneResponse(
    @Json(name = "codePublic") var codePublic: String? = null
)
