/*
 * Moshi adapter for MarkPushAsReadRequest that reads and writes only the id list, leaving the list
 * itself to an adapter taken from the given Moshi instance. While reading, a bit mask records
 * whether id appeared, so a missing key falls back to the constructor default instead of an
 * explicit argument.
 */
package ru.pelralin.troika.sdk.internal.features.system.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.lang.reflect.Constructor

import kotlin.jvm.internal.DefaultConstructorMarker

internal class MarkPushAsReadRequestJsonAdapter(moshi: Moshi) : JsonAdapter<MarkPushAsReadRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id")

    private val idAdapter: JsonAdapter<List<Int>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(), "id")

    /**
     * Reflective lookup cached after first use; Volatile makes a constructor stored by one thread
     * visible to others, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorCache: Constructor<MarkPushAsReadRequest>? = null

    override fun toString(): String = "GeneratedJsonAdapter(MarkPushAsReadRequest)"

    override fun fromJson(reader: JsonReader): MarkPushAsReadRequest {
        var id: List<Int>? = null
        // Starts with all bits set, meaning no parameter supplied; bit 0 stands for id.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = idAdapter.fromJson(reader)
                    // -2 clears only bit 0: -1 and -2 gives 0xfffffffe, marking id as supplied.
                    mask0 = mask0 and -2
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // id was present, even as JSON null, so the primary constructor is called with it
        // directly.
        if (mask0 == 0xfffffffe.toInt()) {
            return MarkPushAsReadRequest(id)
        } else {
            // "id" was absent: go through the synthetic default-arguments constructor
            val localConstructor = constructorCache ?: MarkPushAsReadRequest::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also {
                    constructorCache = it
                }

            // With mask0 still -1, bit 0 stays set and the synthetic constructor uses the declared
            // default for id.
            return localConstructor.newInstance(id, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: MarkPushAsReadRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
