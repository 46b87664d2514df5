/*
 * Moshi adapter for the field-less MarkAllPushAsReadRequest. Reading consumes one JSON object,
 * discards every entry in it and returns a new instance. Writing emits an empty object, so msgType
 * never appears in the JSON.
 */
package ru.pelralin.troika.sdk.internal.features.system.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class MarkAllPushAsReadRequestJsonAdapter(moshi: Moshi) : JsonAdapter<MarkAllPushAsReadRequest>() {
    /**
     * Empty options match no name, so selectName returns -1 for every entry.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun toString(): String = "GeneratedJsonAdapter(MarkAllPushAsReadRequest)"

    override fun fromJson(reader: JsonReader): MarkAllPushAsReadRequest {
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName does not consume an unmatched name, so both the name and its value must
            // be skipped to move on.
            if (reader.selectName(options) ==  -1) {
                reader.skipName()
                reader.skipValue()
            }
        }
        reader.endObject()
        return MarkAllPushAsReadRequest()
    }

    override fun toJson(writer: JsonWriter, value_: MarkAllPushAsReadRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }
}
