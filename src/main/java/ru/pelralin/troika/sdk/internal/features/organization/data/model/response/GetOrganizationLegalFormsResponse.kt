/*
 * Holds one page of legal forms read from JSON: the "pageRecords" list and the "recordsTotal"
 * count, both null until set.
 */
package ru.pelralin.troika.sdk.internal.features.organization.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal class GetOrganizationLegalFormsResponse {
    @Json(name = "pageRecords")
    var pageRecords: List<LegalFormResponse>? = null

    @Json(name = "recordsTotal")
    var recordsTotal: Int? = null
}
