/*
 * Converts NfcTagTechnologyInfo.NfcA to and from a JSON object holding two required strings, atqa
 * and sak. fromJson reads both through one shared stringAdapter, skips unknown keys and checks
 * after the object closes that both were present. toJson writes atqa first and then sak, using the
 * same names that options matches.
 */
package ru.pelralin.troika.ui.settings.usecases.getDebugInfo.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class NfcTagTechnologyInfo_NfcAJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NfcTagTechnologyInfo.NfcA>() {
    /**
     * The position of each name in this list is the index that selectName returns: 0 is atqa and 1
     * is sak.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("atqa", "sak")

    /**
     * The same adapter serves both fields, since both are plain strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "atqa")

    override fun fromJson(reader: JsonReader): NfcTagTechnologyInfo.NfcA {
        var _rootatqa: String? = null
        var _rootsak: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value replaces the earlier one.
            when (reader.selectName(options)) {
                0 -> _rootatqa = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("atqa", "atqa", reader)
                1 -> _rootsak = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("sak", "sak", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"atqa":"x","extra":1}, the key extra is skipped and this check passes, and the next
        // check throws missingProperty for sak.
        _rootatqa = _rootatqa ?: throw missingProperty("atqa", "atqa", reader)
        _rootsak = _rootsak ?: throw missingProperty("sak", "sak", reader)
        return NfcTagTechnologyInfo.NfcA(
            atqa = _rootatqa,
            sak = _rootsak,
        )
    }

    override fun toJson(writer: JsonWriter, value__: NfcTagTechnologyInfo.NfcA?) {
        if (value__ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("atqa")
        stringAdapter.toJson(writer, value__.atqa)
        writer.name("sak")
        stringAdapter.toJson(writer, value__.sak)
        writer.endObject()
    }

    /**
     * The capacity of 47 is the exact label length: 21 for the prefix, 25 for the class name and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("NfcTagTechnologyInfo.NfcA").append(')')
    }
}
