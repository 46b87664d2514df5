/*
 * Converts PickupPointResponse to and from a JSON object with seven keys. fromJson reads the keys
 * in any order into locals and records in a bitmask which keys appeared. It then uses the plain
 * constructor if every key appeared. Otherwise it uses Kotlin's default-arguments constructor,
 * found by reflection and cached. toJson writes all seven keys back with the same key-to-property
 * mapping, and three shared value adapters do the parsing of single values.
 */
package ru.pelralin.troika.sdk.internal.features.delivery.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import com.squareup.moshi.internal.Util

internal class PickupPointResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PickupPointResponse>() {
    /**
     * selectName returns an index into this list, so the order must match the when branches and
     * the mask bits in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "name",
            "address",
            "schedule",
            "lon",
            "lat",
            "partner",
        )

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(
            Long::class.javaObjectType,
            emptySet(),
            "id",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "name",
        )

    private val nullableFloatAdapter: JsonAdapter<Float?> =
        moshi.adapter(
            Float::class.javaObjectType,
            emptySet(),
            "lat",
        )

    /**
     * Set without locking, so concurrent first calls may each look up the constructor and store
     * the same one.
     */
    @Volatile
    private var constructorRef: Constructor<PickupPointResponse>? = null

    override fun toString(): String =
        "GeneratedJsonAdapter(PickupPointResponse)"

    override fun fromJson(reader: JsonReader): PickupPointResponse {
        var id: Long? = null
        var name: String? = null
        var address: String? = null
        var schedule: String? = null
        var lat: Float? = null
        var lon: Float? = null
        var partner: String? = null
        // Starts with all bits set, and each key seen clears its own bit, from bit 0 for id to bit
        // 6 for partner. A key given as JSON null still clears its bit, so null is passed rather
        // than the default.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped along with their values, and a repeated known key
                    // overwrites the earlier value.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }

                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }

                2 -> {
                    address = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }

                3 -> {
                    schedule = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }

                // The JSON key "lon" fills the lat property and "lat" fills lon.
                4 -> {
                    lat = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFEF.toInt()
                }

                5 -> {
                    lon = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFDF.toInt()
                }

                6 -> {
                    partner = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFBF.toInt()
                }
            }
        }
        reader.endObject()

        // This matches only when bits 0 to 6 are all cleared, meaning every key was present. For
        // example, seeing only id and name gives 0xFFFFFFFC, so the reflective path runs.
        if (mask0 == 0xFFFFFF80.toInt()) {
            return PickupPointResponse(
                id = id,
                name = name,
                address = address,
                schedule = schedule,
                lat = lat,
                lon = lon,
                partner = partner,
            )
        }

        // The parameters are the seven property types, then the int mask and the marker. A mask
        // bit that is still set makes the constructor use that parameter's declared default.
        val localConstructor =
            constructorRef ?: PickupPointResponse::class.java
                .getDeclaredConstructor(
                    Long::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Float::class.javaObjectType,
                    Float::class.javaObjectType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also {
                    constructorRef = it
                }

        // The trailing null fills the marker parameter.
        return localConstructor.newInstance(
            id,
            name,
            address,
            schedule,
            lat,
            lon,
            partner,
            mask0,
            null,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: PickupPointResponse?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All seven names are written, and whether null values appear depends on the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, value.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("address")
        nullableStringAdapter.toJson(writer, value.address)
        writer.name("schedule")
        nullableStringAdapter.toJson(writer, value.schedule)
        // This mirrors the mapping in fromJson, so an object that is read and written back keeps
        // each coordinate under the key it came from.
        writer.name("lon")
        nullableFloatAdapter.toJson(writer, value.lat)
        writer.name("lat")
        nullableFloatAdapter.toJson(writer, value.lon)
        writer.name("partner")
        nullableStringAdapter.toJson(writer, value.partner)
        writer.endObject()
    }
}
