package ru.pelralin.troika.sdk.internal.features.delivery.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Reads and writes [DeliveryVariantResponse]; unknown keys are skipped and absent keys stay null.
 */
internal class DeliveryVariantResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DeliveryVariantResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "deliveryServiceId", "name", "description", "workTime", "lat", "lon")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableFloatAdapter: JsonAdapter<Float?> =
        moshi.adapter(Float::class.javaObjectType, emptySet(), "lat")

    override fun toString(): String = "GeneratedJsonAdapter(DeliveryVariantResponse)"

    override fun fromJson(reader: JsonReader): DeliveryVariantResponse {
        val result = DeliveryVariantResponse()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> result.id = nullableStringAdapter.fromJson(reader)
                1 -> result.deliveryServiceId = nullableStringAdapter.fromJson(reader)
                2 -> result.name = nullableStringAdapter.fromJson(reader)
                3 -> result.description = nullableStringAdapter.fromJson(reader)
                4 -> result.workTime = nullableStringAdapter.fromJson(reader)
                5 -> result.lat = nullableFloatAdapter.fromJson(reader)
                6 -> result.lon = nullableFloatAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return result
    }

    override fun toJson(
        writer: JsonWriter,
        value: DeliveryVariantResponse?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("deliveryServiceId")
        nullableStringAdapter.toJson(writer, value.deliveryServiceId)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("workTime")
        nullableStringAdapter.toJson(writer, value.workTime)
        writer.name("lat")
        nullableFloatAdapter.toJson(writer, value.lat)
        writer.name("lon")
        nullableFloatAdapter.toJson(writer, value.lon)
        writer.endObject()
    }
}
