/*
 * Holds an organization read from JSON. legalEntityTypeId is a nullable Int with no default and
 * must always be passed, while vatNumber, name, email, phone, firstname and surname are strings
 * defaulting to null.
 */
package ru.pelralin.troika.sdk.internal.features.organization.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal class OrganizationResponse(
    @Json(name = "vatNumber")
    var vatNumber: String? = null,

    @Json(name = "legalEntityTypeId")
    var legalEntityTypeId: Int?,

    @Json(name = "name")
    var name: String? = null,

    @Json(name = "email")
    var email: String? = null,

    @Json(name = "phone")
    var phone: String? = null,

    @Json(name = "firstname")
    var firstname: String? = null,

    @Json(name = "surname")
    var surname: String? = null,
)
