/*
 * Field-less request body whose only content is the fixed message type app_set_push_read_all.
 */
package ru.pelralin.troika.sdk.internal.features.system.data.model.request

import com.squareup.moshi.JsonClass

import ru.pelralin.troika.sdk.core.rest.requests.PelraLinTroikaBodyRequest

@JsonClass(generateAdapter = true)
class MarkAllPushAsReadRequest : PelraLinTroikaBodyRequest {
    override val msgType: String
        get() = "app_set_push_read_all"
}
