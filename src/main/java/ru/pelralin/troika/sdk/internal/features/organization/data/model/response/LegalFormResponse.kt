/*
 * Holds one legal form, its "id" and "name" strings, both nullable and both required constructor
 * parameters.
 */
package ru.pelralin.troika.sdk.internal.features.organization.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal class LegalFormResponse(
    @Json(name = "id")
    var id: String?,

    @Json(name = "name")
    var name: String?,
)
