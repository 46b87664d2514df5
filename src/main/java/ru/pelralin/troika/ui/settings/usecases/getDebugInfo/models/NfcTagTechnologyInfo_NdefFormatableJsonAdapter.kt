/*
 * Reads and writes NfcTagTechnologyInfo.NdefFormatable as an empty JSON object. Any keys in the
 * input are skipped, and the result is always a fresh instance with no data.
 */
package ru.pelralin.troika.ui.settings.usecases.getDebugInfo.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NfcTagTechnologyInfo_NdefFormatableJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NfcTagTechnologyInfo.NdefFormatable>() {
    private val options: JsonReader.Options = JsonReader.Options.of()

    /**
     * beginObject throws when the next token is not an object, so input such as [] or null fails
     * before any key is read.
     */
    override fun fromJson(reader: JsonReader): NfcTagTechnologyInfo.NdefFormatable {
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NfcTagTechnologyInfo.NdefFormatable()
    }

    override fun toJson(writer: JsonWriter, value__: NfcTagTechnologyInfo.NdefFormatable?) {
        if (value__ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }

    /**
     * The capacity of 57 is the exact label length: 21 for the prefix, 35 for the class name and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(").append("NfcTagTechnologyInfo.NdefFormatable").append(')')
    }
}
