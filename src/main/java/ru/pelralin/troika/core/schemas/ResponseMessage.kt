package ru.pelralin.troika.core.schemas

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ru.pelralin.troika.sdk.internal.core.rest.responses.HeadResponse

@JsonClass(generateAdapter = true)
class ResponseMessage<T> {
    @Json(name = "body") var body: T? = null
    /**
     * Defaults to an empty HeadResponse, so head is never null even when the reply has no head.
     */
    @Json(name = "head") var head: HeadResponse = HeadResponse()
}
