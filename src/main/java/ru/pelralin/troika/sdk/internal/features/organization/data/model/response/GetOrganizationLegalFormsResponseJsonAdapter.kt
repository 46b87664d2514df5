/*
 * Reads and writes GetOrganizationLegalFormsResponse as a JSON object with "pageRecords" and
 * "recordsTotal". A Moshi list adapter of LegalFormResponse handles the list, and a boxed Int
 * adapter handles the count. fromJson collects values into locals and tracks which keys appeared.
 * It then builds the object with its no-argument constructor and copies over only the values it
 * saw. toJson writes both keys in a fixed order.
 */
package ru.pelralin.troika.sdk.internal.features.organization.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class GetOrganizationLegalFormsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetOrganizationLegalFormsResponse>() {
    /**
     * Index order must match the when branches in fromJson: 0 is pageRecords and 1 is
     * recordsTotal.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pageRecords", "recordsTotal")

    private val pageRecordsAdapter: JsonAdapter<List<LegalFormResponse>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, LegalFormResponse::class.java), emptySet(),
        "pageRecords",
    )

    private val recordsTotalAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(),
        "recordsTotal",
    )

    @Suppress("MissingJvmstatic")
    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("GetOrganizationLegalFormsResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): GetOrganizationLegalFormsResponse {
        var pageRecords: List<LegalFormResponse>? = null
        var recordsTotal: Int? = null
        // One flag per property; a property is overwritten only if its key appeared, so a missing
        // key keeps the constructor's value.
        var seen0: BooleanArray? = BooleanArray(2)
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    pageRecords = pageRecordsAdapter.fromJson(reader)
                    seen0!![0] = true
                }

                1 -> {
                    recordsTotal = recordsTotalAdapter.fromJson(reader)
                    seen0!![1] = true
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result = GetOrganizationLegalFormsResponse()
        // An absent key and an explicit JSON null both end as null here, because the constructor
        // leaves both properties null; a repeated key keeps its last value.
        result.pageRecords = if (seen0!![0]) {
            pageRecords
        } else {
            result.pageRecords
        }
        result.recordsTotal = if (seen0[1]) {
            recordsTotal
        } else {
            result.recordsTotal
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: GetOrganizationLegalFormsResponse?) {
        // Null is refused; callers that must write null wrap this adapter in nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pageRecords")
        pageRecordsAdapter.toJson(writer, value.pageRecords)
        writer.name("recordsTotal")
        recordsTotalAdapter.toJson(writer, value.recordsTotal)
        writer.endObject()
    }
}
