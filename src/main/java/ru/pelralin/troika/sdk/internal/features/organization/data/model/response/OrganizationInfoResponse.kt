/*
 * Holds organization details read from JSON. id, name and vatNumber default to null, while
 * legalEntityTypeId, legalEntityTypeName and registrationAddress have no default and must always
 * be passed, even as null.
 */
package ru.pelralin.troika.sdk.internal.features.organization.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal class OrganizationInfoResponse (
    @Json(name = "id")
    var id: String? = null,

    @Json(name = "name")
    var name: String? = null,

    @Json(name = "vatNumber")
    var vatNumber: String? = null,

    @Json(name = "legalEntityTypeId")
    var legalEntityTypeId: String?,

    @Json(name = "legalEntityTypeName")
    var legalEntityTypeName: String?,

    @Json(name = "registrationAddress")
    var registrationAddress: String?,
)
