package ru.pelralin.troika.core.schemas

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ServerResponse<T> {
    /**
     * Null when the reply has no message key.
     */
    @Json(name = "message") var message: ResponseMessage<T>? = null
}
