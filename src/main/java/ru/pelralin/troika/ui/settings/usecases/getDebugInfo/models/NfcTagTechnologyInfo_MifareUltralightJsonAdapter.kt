/*
 * Reads and writes NfcTagTechnologyInfo.MifareUltralight as a JSON object with no fields. fromJson
 * requires an object but ignores everything in it, and toJson always writes {}.
 */
package ru.pelralin.troika.ui.settings.usecases.getDebugInfo.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NfcTagTechnologyInfo_MifareUltralightJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NfcTagTechnologyInfo.MifareUltralight>() {
    /**
     * With an empty options list, selectName returns -1 for every name, so each key, such as "a"
     * in {"a":[1]}, goes to the skip branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun fromJson(reader: JsonReader): NfcTagTechnologyInfo.MifareUltralight {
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
        return NfcTagTechnologyInfo.MifareUltralight()
    }

    override fun toJson(writer: JsonWriter, value__: NfcTagTechnologyInfo.MifareUltralight?) {
        if (value__ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }

    /**
     * The capacity of 59 is the exact label length: 21 for the prefix, 37 for the class name and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(59) {
        append("GeneratedJsonAdapter(").append("NfcTagTechnologyInfo.MifareUltralight").append(')')
    }
}
