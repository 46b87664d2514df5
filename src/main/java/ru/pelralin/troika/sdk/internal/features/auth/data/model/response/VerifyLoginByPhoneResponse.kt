package ru.pelralin.troika.sdk.internal.features.auth.data.model.response

import com.squareup.moshi.JsonClass

/**
 * Body of the `app_auth_confirm` response. The server sends no field the SDK reads: success is the
 * head's result code.
 */
@JsonClass(generateAdapter = true)
internal class VerifyLoginByPhoneResponse
