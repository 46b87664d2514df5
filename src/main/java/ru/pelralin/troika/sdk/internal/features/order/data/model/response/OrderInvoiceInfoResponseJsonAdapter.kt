/*
 * Converts OrderInvoiceInfoResponse to and from JSON with Moshi in the same way as the order data
 * adapter. fromJson matches keys against a five-entry option table, hands each value to a shared
 * string adapter or an integer adapter, and skips unknown keys. toJson writes all five keys in
 * declaration order.
 */
package ru.pelralin.troika.sdk.internal.features.order.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class OrderInvoiceInfoResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<OrderInvoiceInfoResponse>() {
    /**
     * Positions 0 to 4 are the selectName results handled in fromJson, so reordering names here
     * means reordering the branches as well.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("number", "description",
            "amount", "paymentUrl", "expirationDate")

    /**
     * One adapter serves all four string fields, including expirationDate, which is kept as text
     * and not parsed as a date.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "number")

    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "amount")

    /**
     * Capacity 46 is 21 characters for the prefix, 24 for "OrderInvoiceInfoResponse" and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("OrderInvoiceInfoResponse").append(')')
        }

    /**
     * No key is required: missing keys leave their fields null, and a repeated key keeps the last
     * value read.
     */
    override fun fromJson(reader: JsonReader): OrderInvoiceInfoResponse {
        var number: String? = null
        var description: String? = null
        var amount: Int? = null
        var paymentUrl: String? = null
        var expirationDate: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> number = stringAdapter.fromJson(reader)
                1 -> description = stringAdapter.fromJson(reader)
                2 -> amount = integerAdapter.fromJson(reader)
                3 -> paymentUrl = stringAdapter.fromJson(reader)
                4 -> expirationDate = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OrderInvoiceInfoResponse(
            number = number,
            description = description,
            amount = amount,
            paymentUrl = paymentUrl,
            expirationDate = expirationDate,
        )
    }

    /**
     * A null value throws, so a nullable slot needs this adapter wrapped with nullSafe; null
     * fields are still passed to the delegates after their names.
     */
    override fun toJson(writer: JsonWriter, value: OrderInvoiceInfoResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("number")
        stringAdapter.toJson(writer, value.number)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("amount")
        integerAdapter.toJson(writer, value.amount)
        writer.name("paymentUrl")
        stringAdapter.toJson(writer, value.paymentUrl)
        writer.name("expirationDate")
        stringAdapter.toJson(writer, value.expirationDate)
        writer.endObject()
    }
}
