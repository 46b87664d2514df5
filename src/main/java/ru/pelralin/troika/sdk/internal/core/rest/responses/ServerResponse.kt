package ru.pelralin.troika.sdk.internal.core.rest.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal class ServerResponse<T> {
    /**
     * Null when the reply has no message key.
     */
    @Json(name = "message") var message: ServerMessageResponse<T>? = null
}
