/*
 * Reads and writes LegalFormResponse as a JSON object with "id" and "name", sharing one nullable
 * String adapter for both fields. fromJson passes null for any missing key straight to the
 * constructor, since neither parameter has a default. It skips unknown keys.
 */
package ru.pelralin.troika.sdk.internal.features.organization.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class LegalFormResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<LegalFormResponse>() {
    /**
     * Positions 0 and 1 drive the when branches in fromJson; reordering the names would swap the
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "id",
    )

    override fun fromJson(reader: JsonReader): LegalFormResponse {
        var id: String? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value.
                0 -> id = stringAdapter.fromJson(reader)
                1 -> name = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LegalFormResponse(
            id = id,
            name = name,
        )
    }

    override fun toJson(writer: JsonWriter, value: LegalFormResponse?) {
        // Rejects a null value; wrap in nullSafe() to write JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }

    @Suppress("MissingJvmstatic")
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("LegalFormResponse").append(')')
    }
}
