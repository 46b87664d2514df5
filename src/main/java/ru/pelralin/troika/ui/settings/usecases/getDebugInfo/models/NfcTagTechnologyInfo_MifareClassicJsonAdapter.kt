/*
 * Converts a MIFARE Classic entry of the NFC debug info between JSON and
 * NfcTagTechnologyInfo.MifareClassic, which has four required integer fields. fromJson walks one
 * JSON object, matches each name against options and reads the value through the shared
 * intAdapter, then fails if any field never appeared. toJson writes the same four names in a fixed
 * order, so its output reads back unchanged.
 */
package ru.pelralin.troika.ui.settings.usecases.getDebugInfo.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class NfcTagTechnologyInfo_MifareClassicJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NfcTagTechnologyInfo.MifareClassic>() {
    /**
     * selectName returns the position of a name in this list, so this order must match the 0 to 3
     * branches in fromJson; any other name yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "size", "sectorCount", "blockCount")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "type")

    override fun fromJson(reader: JsonReader): NfcTagTechnologyInfo.MifareClassic {
        // A null here means the field has not been seen yet; a repeated key simply overwrites the
        // earlier value.
        var _roottype: Int? = null
        var _rootsize: Int? = null
        var _rootsectorCount: Int? = null
        var _rootblockCount: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a field fails at once, before the check for missing
                // fields.
                0 -> _roottype = intAdapter.fromJson(reader)
                    ?: throw unexpectedNull("type", "type", reader)
                1 -> _rootsize = intAdapter.fromJson(reader)
                    ?: throw unexpectedNull("size", "size", reader)
                2 -> _rootsectorCount = intAdapter.fromJson(reader)
                    ?: throw unexpectedNull("sectorCount", "sectorCount", reader)
                3 -> _rootblockCount = intAdapter.fromJson(reader)
                    ?: throw unexpectedNull("blockCount", "blockCount", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // These checks run only after endObject, so fields may come in any order;
        // {"type":1,"size":2,"sectorCount":3} fails here, naming blockCount.
        _roottype = _roottype ?: throw missingProperty("type", "type", reader)
        _rootsize = _rootsize ?: throw missingProperty("size", "size", reader)
        _rootsectorCount = _rootsectorCount ?: throw missingProperty("sectorCount", "sectorCount", reader)
        _rootblockCount = _rootblockCount ?: throw missingProperty("blockCount", "blockCount", reader)
        return NfcTagTechnologyInfo.MifareClassic(
            type = _roottype,
            size = _rootsize,
            sectorCount = _rootsectorCount,
            blockCount = _rootblockCount,
        )
    }

    override fun toJson(writer: JsonWriter, value__: NfcTagTechnologyInfo.MifareClassic?) {
        if (value__ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        intAdapter.toJson(writer, value__.type)
        writer.name("size")
        intAdapter.toJson(writer, value__.size)
        writer.name("sectorCount")
        intAdapter.toJson(writer, value__.sectorCount)
        writer.name("blockCount")
        intAdapter.toJson(writer, value__.blockCount)
        writer.endObject()
    }

    /**
     * The capacity of 56 is the exact label length: 21 for the prefix with its opening
     * parenthesis, 34 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("NfcTagTechnologyInfo.MifareClassic").append(')')
    }
}
