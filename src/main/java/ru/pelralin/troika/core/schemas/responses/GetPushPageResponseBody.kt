package ru.pelralin.troika.core.schemas.responses

import com.squareup.moshi.Json
import java.io.Serializable
import ru.pelralin.troika.core.schemas.models.PushPageRecord

/**
 * One page of push notification records; an empty page is the end of the list.
 */
data class GetPushPageResponseBody(
    @Json(name = "pageRecords") var pageRecords: List<PushPageRecord>? = null,
) : Serializable
