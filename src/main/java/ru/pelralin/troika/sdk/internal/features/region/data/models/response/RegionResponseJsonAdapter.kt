/*
 * Maps a JSON object with the keys id, name, lat, lon and distance onto a RegionResponse, and
 * writes the object back the same way. fromJson reads each known key with a nullable adapter for
 * that key's type and skips unknown keys. It records each key it finds by clearing a bit in mask0.
 * When any key is missing, a cached reflective constructor builds the object and gives the missing
 * properties their defaults.
 */
package ru.pelralin.troika.sdk.internal.features.region.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RegionResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RegionResponse>() {
    /**
     * The order of this list sets the indexes that selectName returns: id 0, name 1, lat 2, lon 3,
     * distance 4, and -1 for an unknown key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "lat",
            "lon", "distance")

    /**
     * This adapter serves both id and distance, and nullableFloatAdapter serves both lat and lon.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableFloatAdapter: JsonAdapter<Float?> =
        moshi.adapter(Float::class.javaObjectType, emptySet(), "lat")

    @Volatile
    private var constructorRef: Constructor<RegionResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(RegionResponse)"

    override fun fromJson(reader: JsonReader): RegionResponse {
        var id: Long? = null
        var name: String? = null
        var lat: Float? = null
        var lon: Float? = null
        var distance: Long? = null
        // A cleared bit marks a property that was present in the JSON
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    id = this.nullableLongAdapter.fromJson(reader)
                    // Each key clears its own bit, 1 shifted left by its index. A JSON null still
                    // counts as present, and a repeated key overwrites the value without changing
                    // the mask.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    name = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    lat = this.nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    lon = this.nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    distance = this.nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -32 is -1 with its low five bits cleared, which means every key appeared. If only id and
        // name appear, mask0 is -1 and 3.inv(), that is -4. The reflective path below then runs,
        // and lat, lon and distance take their defaults.
        if (mask0 == -32) {
            return RegionResponse(
                id = id,
                name = name,
                lat = lat,
                lon = lon,
                distance = distance
            )
        }
        // Missing properties fall back to the defaults of the synthetic constructor
        val localConstructor: Constructor<RegionResponse> = this.constructorRef
            ?: RegionResponse::class.java.getDeclaredConstructor(Long::class.javaObjectType,
                String::class.java, Float::class.javaObjectType, Float::class.javaObjectType,
                Long::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        // The mask is passed unchanged, and the trailing null fills the marker parameter.
        return localConstructor.newInstance(id, name, lat, lon, distance, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: RegionResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every property is written under its key. For a null property, whether the key appears
        // depends on the writer's serializeNulls setting.
        writer.name("id")
        this.nullableLongAdapter.toJson(writer, value_.id)
        writer.name("name")
        this.nullableStringAdapter.toJson(writer, value_.name)
        writer.name("lat")
        this.nullableFloatAdapter.toJson(writer, value_.lat)
        writer.name("lon")
        this.nullableFloatAdapter.toJson(writer, value_.lon)
        writer.name("distance")
        this.nullableLongAdapter.toJson(writer, value_.distance)
        writer.endObject()
    }
}
