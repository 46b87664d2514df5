package ru.pelralin.troika.sdk.internal.features.delivery.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Reads and writes the single "pageRecords" field; other JSON keys are skipped.
 */
internal class GetPickupPointsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetPickupPointsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("pageRecords")

    private val nullableListOfPickupPointResponseAdapter: JsonAdapter<List<PickupPointResponse>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, PickupPointResponse::class.java),
            emptySet(),
            "pageRecords",
        )

    override fun toString(): String = "GeneratedJsonAdapter(GetPickupPointsResponse)"

    override fun fromJson(reader: JsonReader): GetPickupPointsResponse {
        // The default constructor leaves the list null when the key is absent.
        val result = GetPickupPointsResponse()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> result.pageRecords = nullableListOfPickupPointResponseAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return result
    }

    override fun toJson(
        writer: JsonWriter,
        value: GetPickupPointsResponse?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pageRecords")
        nullableListOfPickupPointResponseAdapter.toJson(writer, value.pageRecords)
        writer.endObject()
    }
}
