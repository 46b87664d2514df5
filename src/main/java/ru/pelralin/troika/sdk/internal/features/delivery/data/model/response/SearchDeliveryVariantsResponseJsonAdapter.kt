/*
 * Reads and writes SearchDeliveryVariantsResponse as a JSON object with the single key
 * pageRecords. fromJson parses that key's list through a delegated list adapter. It then creates
 * the empty object and assigns the property only if the key appeared. toJson writes the property
 * back under the same key.
 */
package ru.pelralin.troika.sdk.internal.features.delivery.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class SearchDeliveryVariantsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SearchDeliveryVariantsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("pageRecords")

    /**
     * Parsing of the elements is left to whatever adapter Moshi supplies for a List of
     * DeliveryVariantResponse.
     */
    private val nullableListOfDeliveryVariantResponseAdapter: JsonAdapter<List<DeliveryVariantResponse>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                DeliveryVariantResponse::class.java,
            ),
            emptySet(),
            "deliveryVariants",
        )

    override fun toString(): String =
        "GeneratedJsonAdapter(SearchDeliveryVariantsResponse)"

    override fun fromJson(reader: JsonReader): SearchDeliveryVariantsResponse {
        var deliveryVariants: List<DeliveryVariantResponse>? = null
        // This flag tells an absent key apart from an explicit JSON null. {"pageRecords":null}
        // assigns null, while {} leaves the property's own initializer in place.
        var isDeliveryVariantsSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Any other key is skipped together with its value.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    deliveryVariants = nullableListOfDeliveryVariantResponseAdapter.fromJson(reader)
                    isDeliveryVariantsSet = true
                }
            }
        }
        reader.endObject()

        val result = SearchDeliveryVariantsResponse()

        if (isDeliveryVariantsSet) {
            result.deliveryVariants = deliveryVariants
        }

        return result
    }

    override fun toJson(
        writer: JsonWriter,
        value: SearchDeliveryVariantsResponse?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("pageRecords")
        nullableListOfDeliveryVariantResponseAdapter.toJson(writer, value.deliveryVariants)
        writer.endObject()
    }
}
