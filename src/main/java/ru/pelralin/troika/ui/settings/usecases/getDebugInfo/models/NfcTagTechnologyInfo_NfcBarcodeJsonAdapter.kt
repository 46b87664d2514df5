/*
 * Maps NfcTagTechnologyInfo.NfcBarcode to and from a JSON object that carries no fields. Reading
 * needs an object and drops whatever it contains, and writing always produces {}.
 */
package ru.pelralin.troika.ui.settings.usecases.getDebugInfo.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NfcTagTechnologyInfo_NfcBarcodeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NfcTagTechnologyInfo.NfcBarcode>() {
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun fromJson(reader: JsonReader): NfcTagTechnologyInfo.NfcBarcode {
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName with an empty options list returns -1 for every name, so {"k":{"n":2}} is
            // consumed whole by the skip branch.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NfcTagTechnologyInfo.NfcBarcode()
    }

    override fun toJson(writer: JsonWriter, value__: NfcTagTechnologyInfo.NfcBarcode?) {
        if (value__ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }

    /**
     * The capacity of 53 is the exact label length: 21 for the prefix, 31 for the class name and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("NfcTagTechnologyInfo.NfcBarcode").append(')')
    }
}
