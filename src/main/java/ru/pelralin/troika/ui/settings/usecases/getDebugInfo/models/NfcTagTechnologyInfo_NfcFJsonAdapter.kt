/*
 * Reads and writes NfcTagTechnologyInfo.NfcF as an empty JSON object. All input keys are skipped,
 * and toJson always writes {}.
 */
package ru.pelralin.troika.ui.settings.usecases.getDebugInfo.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NfcTagTechnologyInfo_NfcFJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NfcTagTechnologyInfo.NfcF>() {
    /**
     * Because no names are listed, every key selects -1 and is discarded along with its value.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun fromJson(reader: JsonReader): NfcTagTechnologyInfo.NfcF {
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
        return NfcTagTechnologyInfo.NfcF()
    }

    override fun toJson(writer: JsonWriter, value__: NfcTagTechnologyInfo.NfcF?) {
        if (value__ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }

    /**
     * The capacity of 47 is the exact label length: 21 for the prefix, 25 for the class name and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("NfcTagTechnologyInfo.NfcF").append(')')
    }
}
