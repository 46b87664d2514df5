/*
 * Converts GetPickupPointsBodyRequest to and from JSON with Moshi, covering only its seven body
 * keys. fromJson accepts keys in any order, hands each value to a per-type adapter and records in
 * a bitmask which keys appeared. That mask chooses between the plain constructor and a reflective
 * call to the Kotlin default-arguments constructor, which is cached after its first lookup. toJson
 * writes the same seven keys in a fixed order, and msgType is never read or written.
 */
package ru.pelralin.troika.sdk.internal.features.delivery.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

@Suppress("unused", "RedundantVisibilityModifier", "UNUSED_ANONYMOUS_PARAMETER")
public class GetPickupPointsBodyRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetPickupPointsBodyRequest>() {
    /**
     * The position of each name here is the index selectName returns in fromJson, so reordering
     * this list means renumbering every branch there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "partner", "lon", "lat", "distance", "limit", "h24", "regionId"
    )

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "partner")

    private val floatAdapter: JsonAdapter<Float?> =
        moshi.adapter(Float::class.javaObjectType, emptySet(), "lat")

    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "distance")

    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
        "regionId")

    /**
     * Filled on the first partial object; volatile makes a stored value visible to other threads,
     * and concurrent first calls at worst repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<GetPickupPointsBodyRequest>? = null

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("GetPickupPointsBodyRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): GetPickupPointsBodyRequest {
        var partner: String? = null
        var lat: Float? = null
        var lon: Float? = null
        var distance: Int? = null
        var limit: Float? = null
        var h24: Int? = null
        var regionId: Long? = null
        // All bits start set; each key read clears its own bit, from bit 0 for index 0 to bit 6
        // for index 6, so a bit still set marks a property missing from the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped together with their values, so extra keys do not
                    // fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    partner = stringAdapter.fromJson(reader)
                    // Cleared even when the value is JSON null, so an explicit null counts as
                    // present; a repeated key overwrites the earlier value.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    lat = floatAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    lon = floatAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    distance = intAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    limit = floatAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    h24 = intAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    regionId = longAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
            }
        }
        reader.endObject()
        // -128 is -1 with its low seven bits cleared, meaning all seven keys appeared and every
        // value can go straight to the constructor.
        if (mask0 == -128) {
            return GetPickupPointsBodyRequest(
                partner = partner,
                lat = lat,
                lon = lon,
                distance = distance,
                limit = limit,
                isWorkDayAndNight = h24,
                regionId = regionId
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            var constructorRef =
                this.constructorRef
            if (constructorRef == null) {
                // The signature is the seven property types followed by a primitive int mask and a
                // DefaultConstructorMarker, the shape Kotlin gives a constructor with default
                // arguments.
                constructorRef =
                    GetPickupPointsBodyRequest::class.java.getDeclaredConstructor(
                            String::class.java,
                            Float::class.javaObjectType,
                            Float::class.javaObjectType,
                            Int::class.javaObjectType,
                            Float::class.javaObjectType,
                            Int::class.javaObjectType,
                            Long::class.javaObjectType,
                            Int::class.javaPrimitiveType!!,
                            DefaultConstructorMarker::class.java
                        ).also { this.constructorRef = it }
            }
            // Set bits in the mask make the constructor use defaults: with only partner and
            // regionId present, mask0 is -1 & ~1 & ~64 = -66, so bits 1 to 5 stay set and those
            // five properties take their null defaults.
            return constructorRef.newInstance(
                partner,
                lat,
                lon,
                distance,
                limit,
                h24,
                regionId,
                mask0,
                null
            )
        }
    }

    /**
     * Writes all seven keys even for null values; whether null entries reach the output depends on
     * the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: GetPickupPointsBodyRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("partner")
        stringAdapter.toJson(writer, value_.partner)
        writer.name("lon")
        floatAdapter.toJson(writer, value_.lat)
        writer.name("lat")
        floatAdapter.toJson(writer, value_.lon)
        writer.name("distance")
        intAdapter.toJson(writer, value_.distance)
        writer.name("limit")
        floatAdapter.toJson(writer, value_.limit)
        writer.name("h24")
        intAdapter.toJson(writer, value_.isWorkDayAndNight)
        writer.name("regionId")
        longAdapter.toJson(writer, value_.regionId)
        writer.endObject()
    }
}
