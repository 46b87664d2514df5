/*
 * Holds a user's organizations, read from the JSON key "pageRecords" into the organizations
 * property, null until set.
 */
package ru.pelralin.troika.sdk.internal.features.organization.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal class GetUserOrganizationResponse {

    @Json(name = "pageRecords")
    var organizations: List<OrganizationResponse>? = null
}
