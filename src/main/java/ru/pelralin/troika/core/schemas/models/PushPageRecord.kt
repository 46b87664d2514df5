package ru.pelralin.troika.core.schemas.models

import com.squareup.moshi.Json
import java.io.Serializable
import ru.pelralin.troika.core.schemas.enums.NotificationType

/**
 * One push notification of the user's notification list, as the server pages them.
 */
data class PushPageRecord(
    @Json(name = "id") var id: Int? = null,
    @Json(name = "isRead") var isMessageRead: Boolean = false,
    @Json(name = "type") var type: NotificationType? = null,
    @Json(name = "title") var title: String? = null,
    @Json(name = "message") var message: String? = null,
    @Json(name = "timeFormat") var timeFormat: String? = null,
    /** The day the record was made (dd.MM.yyyy): the list's date headers. */
    @Json(name = "date") var date: String? = null,
    @Json(name = "data") var pushPageData: PushPageData? = null,
) : Serializable
