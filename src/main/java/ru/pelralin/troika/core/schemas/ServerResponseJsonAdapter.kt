/*
 * Reads and writes the outer reply envelope, whose only field, "message", holds a
 * ResponseMessage<T>. The message adapter is requested for the parameterized type built from the
 * single type argument, so the nested body is read as the real T. fromJson ignores every other
 * key. toJson always writes "message", even when its value is null.
 */
package ru.pelralin.troika.core.schemas

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

internal class ServerResponseJsonAdapter<T>(
    moshi: Moshi,
    types: Array<out Type>,
) : JsonAdapter<ServerResponse<T>>() {

    /**
     * The one argument becomes T of the nested message type, and any other count is rejected
     * before types[0] is read.
     */
    init {
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
        }
    }

    private val options: JsonReader.Options = JsonReader.Options.of("message")

    /**
     * Asks for ResponseMessage<T>, so the body adapter resolves the real payload type.
     */
    private val messageAdapter: JsonAdapter<ResponseMessage<T>> = moshi.adapter(
        Types.newParameterizedType(
            ResponseMessage::class.java,
            types[0],
        ),
        emptySet(),
        "message",
    )

    override fun toString(): String =
        buildString(capacity = 36) { append("GeneratedJsonAdapter(ServerResponse)") }

    override fun fromJson(reader: JsonReader): ServerResponse<T> {
        var messageValue: ResponseMessage<T>? = null
        var messageHasValue = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Only a key that is present replaces the envelope's message. An absent
                    // "message" keeps what a new ServerResponse holds, while an explicit null sets
                    // it to null.
                    messageHasValue = true
                    messageValue = messageAdapter.fromJson(reader)
                }
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        val response = ServerResponse<T>()
        if (messageHasValue) response.message = messageValue
        return response
    }

    override fun toJson(writer: JsonWriter, value_: ServerResponse<T>?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("message")
        messageAdapter.toJson(writer, value_.message)
        writer.endObject()
    }
}
