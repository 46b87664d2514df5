/*
 * Carries the id of the order to fetch. msgType is a getter with no backing field, so the adapter
 * writes only "id".
 */
package ru.pelralin.troika.sdk.internal.features.order.data.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import ru.pelralin.troika.sdk.core.rest.requests.PelraLinTroikaBodyRequest

@JsonClass(generateAdapter = true)
internal class GetOrderByIdBodyRequest(
    @Json(name = "id") val id: Int
): PelraLinTroikaBodyRequest {
    override val msgType: String
        get() = "app_get_order"
}
