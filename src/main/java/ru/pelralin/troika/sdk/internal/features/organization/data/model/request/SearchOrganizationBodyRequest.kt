/*
 * A request body for searching an organization by VAT number, with vatNumber as its only JSON
 * field; msgType is transient and kept out of the body.
 */
package ru.pelralin.troika.sdk.internal.features.organization.data.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import ru.pelralin.troika.sdk.core.rest.requests.PelraLinTroikaBodyRequest

@JsonClass(generateAdapter = true)
internal class SearchOrganizationBodyRequest(
    @Json(name = "vatNumber") val vatNumber: String? = null,
) : PelraLinTroikaBodyRequest {
    @Transient
    override val msgType = "app_search_organization"
}
