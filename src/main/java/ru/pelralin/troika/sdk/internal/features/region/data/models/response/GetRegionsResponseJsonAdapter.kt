/*
 * Converts between a JSON object and a GetRegionsResponse, with the list under the key pageRecords
 * mapped to regions. fromJson hands that list to a Moshi adapter for lists of RegionResponse and
 * sets a bit mask that records whether the key was present. The mask decides whether the plain
 * constructor or a cached reflective constructor builds the result. toJson writes the same single
 * key.
 */
package ru.pelralin.troika.sdk.internal.features.region.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetRegionsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetRegionsResponse>() {
    /**
     * selectName returns 0 for pageRecords and -1 for any other key; the when below branches on
     * these values.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pageRecords")

    private val nullableListOfNullableRegionResponseAdapter:
            JsonAdapter<List<RegionResponse>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, RegionResponse::class.java),
        emptySet(), "regions")

    /**
     * The constructor is looked up on the first object that lacks pageRecords and reused after
     * that; volatile makes the stored value visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<GetRegionsResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(GetRegionsResponse)"

    override fun fromJson(reader: JsonReader): GetRegionsResponse {
        var regions: List<RegionResponse>? = null
        // A cleared bit marks a property that was present in the JSON
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    regions = this.nullableListOfNullableRegionResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A present key clears bit 0, even when its value is JSON null: -1 and 1.inv() gives -2.
        // An object without the key leaves mask0 at -1 and takes the reflective path below.
        if (mask0 == -2) {
            return GetRegionsResponse(
                regions = regions
            )
        }
        // Missing properties fall back to the defaults of the synthetic constructor
        val localConstructor: Constructor<GetRegionsResponse> = this.constructorRef
            ?: GetRegionsResponse::class.java.getDeclaredConstructor(List::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        // With mask0 at -1, regions takes its default of null.
        return localConstructor.newInstance(regions, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: GetRegionsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pageRecords")
        this.nullableListOfNullableRegionResponseAdapter.toJson(writer, value_.regions)
        writer.endObject()
    }
}
