package ru.pelralin.troika.core.schemas.requests

import com.squareup.moshi.Json
import kotlin.jvm.Transient
import ru.pelralin.troika.sdk.core.rest.requests.PelraLinTroikaBodyRequest

/**
 * Asks for one page of the user's push notification records, newest first.
 */
class GetPushPageRequestBody : PelraLinTroikaBodyRequest {
    /** The page, counted from 1. */
    @Json(name = "page") var page: Int = 1

    @Json(name = "pageSize") var pageSize: Int = 20

    @Transient
    override val msgType: String = "app_get_push"
}
