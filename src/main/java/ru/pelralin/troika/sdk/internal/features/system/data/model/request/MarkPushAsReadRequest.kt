/*
 * Request body carrying a list of push ids under the JSON key id; msgType is fixed and transient,
 * and the adapter writes only id.
 */
package ru.pelralin.troika.sdk.internal.features.system.data.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlin.jvm.Transient

import ru.pelralin.troika.sdk.core.rest.requests.PelraLinTroikaBodyRequest

@JsonClass(generateAdapter = true)
class MarkPushAsReadRequest(
    @param:Json(name = "id") val id: List<Int>? = null
) : PelraLinTroikaBodyRequest {

    @Transient
    override val msgType: String = "app_set_push_read"
}
