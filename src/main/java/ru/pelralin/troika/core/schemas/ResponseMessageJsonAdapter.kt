/*
 * Reads and writes the reply message object, which has a "body" of the caller's type T and a
 * "head" of HeadResponse metadata. The constructor builds one child adapter for each field.
 * fromJson walks the object's keys, hands each known field to its adapter, and copies only the
 * fields it saw onto a new ResponseMessage. toJson always writes both keys.
 */
package ru.pelralin.troika.core.schemas

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import ru.pelralin.troika.sdk.internal.core.rest.responses.HeadResponse
import java.lang.reflect.Type

internal class ResponseMessageJsonAdapter<T>(
    moshi: Moshi,
    types: Array<out Type>,
) : JsonAdapter<ResponseMessage<T>>() {

    /**
     * Exactly one type argument is accepted because types[0] picks the body adapter, so an empty
     * array fails here rather than with an index error.
     */
    init {
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
        }
    }

    private val options: JsonReader.Options = JsonReader.Options.of("body", "head")

    private val bodyAdapter: JsonAdapter<T?> = moshi.adapter(
        types[0],
        emptySet(),
        "body",
    )

    private val headAdapter: JsonAdapter<HeadResponse> = moshi.adapter(
        HeadResponse::class.java,
        emptySet(),
        "head",
    )

    override fun toString(): String =
        buildString(capacity = 43) { append("GeneratedJsonAdapter(ResponseMessage)") }

    override fun fromJson(reader: JsonReader): ResponseMessage<T> {
        var bodyValue: T? = null
        var bodyHasValue = false
        var headValue: HeadResponse? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // The flag tells a body sent as JSON null, which is stored as null, apart from
                    // a missing body, which keeps whatever the new message already holds.
                    bodyHasValue = true
                    bodyValue = bodyAdapter.fromJson(reader)
                }
                1 -> {
                    // A head sent as JSON null throws. An absent head leaves the new message's own
                    // head in place.
                    headValue = headAdapter.fromJson(reader)
                        ?: throw Util.missingProperty("head", "head", reader)
                }
                else -> {
                    // Unknown keys are skipped name and value together, so extra server fields
                    // never break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        val message = ResponseMessage<T>()
        if (bodyHasValue) message.body = bodyValue
        message.head = headValue ?: message.head
        return message
    }

    override fun toJson(writer: JsonWriter, value_: ResponseMessage<T>?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("body")
        bodyAdapter.toJson(writer, value_.body)
        writer.name("head")
        headAdapter.toJson(writer, value_.head)
        writer.endObject()
    }
}
