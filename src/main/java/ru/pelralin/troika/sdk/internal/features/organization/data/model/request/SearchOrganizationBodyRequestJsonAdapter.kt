/*
 * Reads and writes SearchOrganizationBodyRequest as JSON in the same way as the create adapter,
 * but with the single vatNumber key. A one-bit mask records whether vatNumber appeared. If it did,
 * the plain constructor builds the object; otherwise the cached default-argument constructor does.
 */
package ru.pelralin.troika.sdk.internal.features.organization.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import kotlin.jvm.internal.DefaultConstructorMarker

internal class SearchOrganizationBodyRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SearchOrganizationBodyRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("vatNumber")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "vatNumber")

    @Volatile
    private var constructorRef: Constructor<SearchOrganizationBodyRequest>? = null

    override fun fromJson(reader: JsonReader): SearchOrganizationBodyRequest {
        var vatNumber: String? = null
        // -1 has every bit set, and reading vatNumber clears bit 0, leaving -2 (the same value as
        // 1.inv()).
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    vatNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -2
                }
            }
        }
        reader.endObject()
        // -2 means vatNumber was present, even if its value was null. For an empty object {} mask0
        // stays -1, so the reflective constructor receives mask -1 and applies vatNumber's
        // default.
        if (mask0 == -2) {
            return SearchOrganizationBodyRequest(
                vatNumber = vatNumber,
            )
        } else {
            // The constructor is looked up once and cached in constructorRef. Its parameters are
            // vatNumber, then the mask, then the marker, which is passed as null.
            val localConstructor: Constructor<SearchOrganizationBodyRequest> = this.constructorRef ?:
            SearchOrganizationBodyRequest::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java
            ).also{this.constructorRef = it}
            return localConstructor.newInstance(vatNumber, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: SearchOrganizationBodyRequest?) {
        // Writing a null request throws; wrap this adapter with nullSafe() to allow null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("vatNumber")
        nullableStringAdapter.toJson(writer, value.vatNumber)
        writer.endObject()
    }

    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(")
        append("SearchOrganizationBodyRequest")
        append(')')
    }
}
