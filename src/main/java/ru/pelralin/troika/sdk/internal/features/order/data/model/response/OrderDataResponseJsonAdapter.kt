/*
 * Converts OrderDataResponse to and from JSON with Moshi. fromJson walks the object key by key,
 * matches each name against a fixed option table and hands the value to a delegate adapter for
 * that value's type, skipping keys it does not know. toJson writes all eight keys in a fixed order
 * through the same delegates. The delegates are looked up once from the Moshi instance when the
 * adapter is built and are shared by fields of the same type.
 */
package ru.pelralin.troika.sdk.internal.features.order.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import ru.pelralin.troika.sdk.internal.features.card.data.model.response.CardTypeResponse

internal class OrderDataResponseJsonAdapter(moshi: Moshi) : JsonAdapter<OrderDataResponse>() {
    /**
     * The position of each name here is the index selectName returns, and it must match the when
     * branches in fromJson; for example "tariffId" is index 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "cardTypeId", "cardType",
            "cardNumber", "tariffId", "currencyId", "amount", "quantity")

    /**
     * Serves type, cardNumber and currencyId alike; the "type" argument only names the first of
     * those fields for the lookup.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "type")

    /**
     * javaObjectType picks the boxed Integer so the adapter is typed Int?; it serves cardTypeId,
     * tariffId and quantity.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "cardTypeId")

    private val cardTypeResponseAdapter: JsonAdapter<CardTypeResponse?> =
            moshi.adapter(CardTypeResponse::class.java, emptySet(), "cardType")

    private val floatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
            emptySet(), "amount")

    /**
     * Capacity 39 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 17
     * for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("OrderDataResponse").append(')')
        }

    /**
     * Each key missing from the input leaves its local null, so an empty object yields an instance
     * with all fields null; a repeated key keeps the last value read.
     */
    override fun fromJson(reader: JsonReader): OrderDataResponse {
        var type: String? = null
        var cardTypeId: Int? = null
        var cardType: CardTypeResponse? = null
        var cardNumber: String? = null
        var tariffId: Int? = null
        var currencyId: String? = null
        var amount: Float? = null
        var quantity: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = stringAdapter.fromJson(reader)
                1 -> cardTypeId = integerAdapter.fromJson(reader)
                2 -> cardType = cardTypeResponseAdapter.fromJson(reader)
                3 -> cardNumber = stringAdapter.fromJson(reader)
                4 -> tariffId = integerAdapter.fromJson(reader)
                5 -> currencyId = stringAdapter.fromJson(reader)
                6 -> amount = floatAdapter.fromJson(reader)
                7 -> quantity = integerAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OrderDataResponse(
            type = type,
            cardTypeId = cardTypeId,
            cardType = cardType,
            cardNumber = cardNumber,
            tariffId = tariffId,
            currencyId = currencyId,
            amount = amount,
            quantity = quantity,
        )
    }

    /**
     * Every key is written even when its value is null; whether a null pair reaches the output
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: OrderDataResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("cardTypeId")
        integerAdapter.toJson(writer, value.cardTypeId)
        writer.name("cardType")
        cardTypeResponseAdapter.toJson(writer, value.cardType)
        writer.name("cardNumber")
        stringAdapter.toJson(writer, value.cardNumber)
        writer.name("tariffId")
        integerAdapter.toJson(writer, value.tariffId)
        writer.name("currencyId")
        stringAdapter.toJson(writer, value.currencyId)
        writer.name("amount")
        floatAdapter.toJson(writer, value.amount)
        writer.name("quantity")
        integerAdapter.toJson(writer, value.quantity)
        writer.endObject()
    }
}
