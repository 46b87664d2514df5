/*
 * Converts SearchDeliveryVariantsBodyRequest to and from JSON with Moshi for its seven body keys.
 * fromJson collects values by key, tracks missing keys in a bitmask, and when any key is missing
 * calls the default-arguments constructor reflectively, which is how distance and limit receive 20
 * and 50f. The reflective constructor is looked up once and cached. toJson emits the seven keys in
 * a fixed order and leaves msgType out.
 */
package ru.pelralin.troika.sdk.internal.features.delivery.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

@Suppress("unused", "RedundantVisibilityModifier", "UNUSED_ANONYMOUS_PARAMETER")
public class SearchDeliveryVariantsBodyRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchDeliveryVariantsBodyRequest>() {
    /**
     * selectName returns positions in this list, and the branch numbers in fromJson depend on this
     * exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "deliveryServiceId", "type", "query", "lat", "lon", "distance", "limit"
    )

    /**
     * One nullable String adapter serves deliveryServiceId, type and query alike.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "deliveryServiceId")

    private val floatAdapter: JsonAdapter<Float?> =
        moshi.adapter(Float::class.javaObjectType, emptySet(), "lat")

    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "distance")

    /**
     * Cached default-arguments constructor, looked up only when a parse first lacks some key;
     * volatile so other threads see the stored reference.
     */
    @Volatile
    private var constructorRef: Constructor<SearchDeliveryVariantsBodyRequest>? = null

    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("SearchDeliveryVariantsBodyRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): SearchDeliveryVariantsBodyRequest {
        var deliveryServiceId: String? = null
        var type: String? = null
        var query: String? = null
        var lat: Float? = null
        var lon: Float? = null
        var distance: Int? = null
        var limit: Float? = null
        // Starts with every bit set; bits 0 to 6 are cleared as their keys arrive, so the bits
        // left set name the absent properties.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // Keys not in options are skipped along with their values instead of raising
                    // an error.
                    reader.skipValue()
                }
                0 -> {
                    deliveryServiceId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    type = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    query = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    lat = floatAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    lon = floatAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    distance = intAdapter.fromJson(reader)
                    // Clearing the bit for "distance": null as well means the result holds null
                    // rather than the default 20.
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    limit = floatAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
            }
        }
        reader.endObject()
        // Equal to -128 only when bits 0 to 6 were all cleared, so no default is needed and the
        // ordinary constructor is called.
        if (mask0 == -128) {
            return SearchDeliveryVariantsBodyRequest(
                deliveryServiceId = deliveryServiceId,
                type = type,
                query = query,
                lat = lat,
                lon = lon,
                distance = distance,
                limit = limit
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            var constructorRef =
                this.constructorRef
            if (constructorRef == null) {
                // Parameters are the seven property types, then the primitive int mask and the
                // DefaultConstructorMarker slot that the default-arguments constructor takes.
                constructorRef =
                    SearchDeliveryVariantsBodyRequest::class.java.getDeclaredConstructor(
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            Float::class.javaObjectType,
                            Float::class.javaObjectType,
                            Int::class.javaObjectType,
                            Float::class.javaObjectType,
                            Int::class.javaPrimitiveType!!,
                            DefaultConstructorMarker::class.java
                        ).also { this.constructorRef = it }
            }
            // With only "query" in the JSON, mask0 = -1 & ~4 = -5; bits 5 and 6 remain set, so
            // distance becomes 20 and limit 50f, while the other absent fields get null.
            return constructorRef.newInstance(
                deliveryServiceId,
                type,
                query,
                lat,
                lon,
                distance,
                limit,
                mask0,
                null
            )
        }
    }

    /**
     * A null value throws at once, and every key is written even when null, leaving the output of
     * nulls to the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: SearchDeliveryVariantsBodyRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("deliveryServiceId")
        stringAdapter.toJson(writer, value_.deliveryServiceId)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("query")
        stringAdapter.toJson(writer, value_.query)
        writer.name("lat")
        floatAdapter.toJson(writer, value_.lat)
        writer.name("lon")
        floatAdapter.toJson(writer, value_.lon)
        writer.name("distance")
        intAdapter.toJson(writer, value_.distance)
        writer.name("limit")
        floatAdapter.toJson(writer, value_.limit)
        writer.endObject()
    }
}
