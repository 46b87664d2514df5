/*
 * Converts a SearchOrganizationByINNResponse to and from JSON with Moshi, mapping the JSON key
 * "pageRecords" to the Kotlin property organizations. Reading walks the object once, hands that
 * key's value to a nested list adapter and discards every other key; writing always emits the
 * single key.
 */
package ru.pelralin.troika.sdk.internal.features.organization.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class SearchOrganizationByINNResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SearchOrganizationByINNResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("pageRecords")

    /**
     * Elements are converted by whatever adapter this Moshi instance resolves for
     * OrganizationInfoResponse.
     */
    private val organizationsAdapter: JsonAdapter<List<OrganizationInfoResponse>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, OrganizationInfoResponse::class.java),
        emptySet(),
        "organizations",
    )

    override fun toString(): String = "GeneratedJsonAdapter(SearchOrganizationByINNResponse)"

    override fun fromJson(reader: JsonReader): SearchOrganizationByINNResponse {
        var organizations: List<OrganizationInfoResponse>? = null
        // This flag separates a missing "pageRecords" key from an explicit JSON null, since either
        // leaves organizations null.
        var organizationsSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    organizations = organizationsAdapter.fromJson(reader)
                    organizationsSet = true
                }

                -1 -> {
                    // Both the name and its value must be skipped, or the reader would read the
                    // value as the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When the key was absent the property keeps the default from the no-argument constructor
        // rather than being overwritten with null.
        return SearchOrganizationByINNResponse().apply {
            if (organizationsSet) {
                this.organizations = organizations
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: SearchOrganizationByINNResponse?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("pageRecords")
        organizationsAdapter.toJson(writer, value.organizations)
        writer.endObject()
    }
}
