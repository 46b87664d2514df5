package ru.pelralin.troika.sdk.internal.features.delivery.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Reads and writes [DeliveryInfoResponse]; all fields are text, unknown keys are skipped and absent
 * keys stay null.
 */
internal class DeliveryInfoResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DeliveryInfoResponse>() {
    private val names = arrayOf(
        "type", "deliveryServiceId", "deliveryVariantId", "postAddressZip", "postAddressStreet",
        "postAddressHouse", "firstname", "surname", "phone",
    )

    private val options: JsonReader.Options = JsonReader.Options.of(*names)

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "type")

    override fun toString(): String = "GeneratedJsonAdapter(DeliveryInfoResponse)"

    override fun fromJson(reader: JsonReader): DeliveryInfoResponse {
        val result = DeliveryInfoResponse()
        reader.beginObject()
        while (reader.hasNext()) {
            val index = reader.selectName(options)
            if (index == -1) {
                reader.skipName()
                reader.skipValue()
                continue
            }
            val value = nullableStringAdapter.fromJson(reader)
            when (index) {
                0 -> result.type = value
                1 -> result.deliveryServiceId = value
                2 -> result.deliveryVariantId = value
                3 -> result.postAddressZip = value
                4 -> result.postAddressStreet = value
                5 -> result.postAddressHouse = value
                6 -> result.firstname = value
                7 -> result.surname = value
                8 -> result.phone = value
            }
        }
        reader.endObject()
        return result
    }

    override fun toJson(
        writer: JsonWriter,
        value: DeliveryInfoResponse?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        val values = listOf(
            value.type, value.deliveryServiceId, value.deliveryVariantId, value.postAddressZip,
            value.postAddressStreet, value.postAddressHouse, value.firstname, value.surname, value.phone,
        )
        writer.beginObject()
        names.forEachIndexed { i, name ->
            writer.name(name)
            nullableStringAdapter.toJson(writer, values[i])
        }
        writer.endObject()
    }
}
