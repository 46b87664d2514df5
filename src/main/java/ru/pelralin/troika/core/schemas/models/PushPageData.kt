package ru.pelralin.troika.core.schemas.models

import com.squareup.moshi.Json
import java.io.Serializable

/**
 * The data of a push notification record, holding the payload the push carried.
 */
data class PushPageData(
    @Json(name = "payload") var pushDataPayload: PushDataPayload? = null,
) : Serializable
