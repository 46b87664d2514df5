/*
 * Request body for fetching regions, carrying an optional languageId.
 */
package ru.pelralin.troika.sdk.internal.features.region.data.models.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ru.pelralin.troika.sdk.core.rest.requests.PelraLinTroikaBodyRequest

@JsonClass(generateAdapter = true)
internal class GetRegionsBodyRequest(
    @Json(name = "languageId") val languageId: String? = null,
) : PelraLinTroikaBodyRequest {

    /**
     * Transient, so the adapter writes only languageId; msgType is always app_get_region.
     */
    @Transient
    override val msgType: String = "app_get_region"
}
