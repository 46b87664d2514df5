/*
 * Converts GetCardNumberBySerialResponse to and from JSON with Moshi. The model has a no-argument
 * constructor and a mutable property, so fromJson first reads the value and notes whether the key
 * appeared. It then builds the object and assigns the property only in that case. toJson writes
 * the single key.
 */
package ru.pelralin.troika.sdk.internal.features.card.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class GetCardNumberBySerialResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetCardNumberBySerialResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "cardnumber",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "cardNumber",
    )

    override fun fromJson(reader: JsonReader): GetCardNumberBySerialResponse {
        var cardNumber: String? = null

        // Here bits are set rather than cleared, starting from 0. Bit 0 means "cardnumber" was
        // seen.
        var mask = 0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    cardNumber = nullableStringAdapter.fromJson(reader)
                    // A JSON null still sets the bit, so null is assigned explicitly.
                    mask = mask or 0x1
                }

                else -> {}
            }
        }
        reader.endObject()
        // When the key is absent, the property keeps its initializer value, which is null, instead
        // of being overwritten.
        return GetCardNumberBySerialResponse().apply {
            if (mask != 0) {
                this.cardNumber = cardNumber
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: GetCardNumberBySerialResponse?) {
        // A null value is rejected here and not written as JSON null.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        writer.beginObject()
        writer.name("cardnumber")
        nullableStringAdapter.toJson(writer, value_.cardNumber)

        writer.endObject()
    }

    /**
     * 51 = 21 characters for "GeneratedJsonAdapter(", plus 29 for "GetCardNumberBySerialResponse",
     * plus 1 for ")".
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(")
        append("GetCardNumberBySerialResponse")
        append(')')
    }
}
