/*
 * Converts GetUserOrganizationResponse to and from a JSON object whose only known key,
 * "pageRecords", feeds the organizations list through a Moshi list adapter of
 * OrganizationResponse. fromJson skips any other key and sets the property only when "pageRecords"
 * was seen. toJson writes that one key back.
 */
package ru.pelralin.troika.sdk.internal.features.organization.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class GetUserOrganizationResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetUserOrganizationResponse>() {

    private val options = JsonReader.Options.of("pageRecords")
    /**
     * The adapter is named after the property, organizations, while the JSON key it serves is
     * "pageRecords".
     */
    val organizationsAdapter =
        moshi.adapter<List<OrganizationResponse>?>(Types.newParameterizedType(List::class.java, OrganizationResponse::class.java), emptySet(), "organizations")


    @Suppress("MissingJvmstatic")
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("GetUserOrganizationResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): GetUserOrganizationResponse {
        var organizations: List<OrganizationResponse>? = null
        var seen0: BooleanArray? = BooleanArray(1)
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    organizations = organizationsAdapter.fromJson(reader)
                    seen0!![0] = true
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result = GetUserOrganizationResponse()
        // Without "pageRecords" the result keeps the constructor's null, so an absent key and a
        // JSON null both give null organizations.
        result.organizations = if (seen0!![0]) organizations else result.organizations
        return result
    }

    override fun toJson(writer: JsonWriter, value: GetUserOrganizationResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("pageRecords")
        organizationsAdapter.toJson(writer, value.organizations)
        writer.endObject()
    }
}
