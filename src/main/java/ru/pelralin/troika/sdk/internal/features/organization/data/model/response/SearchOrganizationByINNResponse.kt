/*
 * Holds organizations found by a search, read from the JSON key "pageRecords" into a list of
 * OrganizationInfoResponse.
 */
package ru.pelralin.troika.sdk.internal.features.organization.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal class SearchOrganizationByINNResponse {
    @Json(name = "pageRecords")
    var organizations: List<OrganizationInfoResponse>? = null
}
