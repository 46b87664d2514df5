/*
 * Converts CardTariffZoneResponse to and from JSON with Moshi, using one nullable String adapter
 * for all six fields. fromJson matches each key against a fixed list, stores the value and clears
 * that key's bit in a mask. When all six bits are cleared it calls the primary constructor.
 * Otherwise it passes the mask to the Kotlin default-argument constructor, which it finds by
 * reflection once and caches. toJson always writes the six keys in the same order as the options
 * list.
 */
package ru.pelralin.troika.sdk.internal.features.card.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

internal class CardTariffZoneResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CardTariffZoneResponse>() {
    /**
     * The position of each name here is the index that selectName returns, and the index picks
     * both the variable and the mask bit: index n clears bit 1 shl n.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "name",
        "description",
        "imageSvg",
        "imagePng",
        "color",
    )

    /**
     * One adapter serves every field because all six are nullable strings; "id" is only the name
     * passed with the lookup.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id",
    )

    /**
     * Stays null until an object arrives with a key missing. Concurrent first calls may each look
     * it up, but they store the same constructor.
     */
    @Volatile
    private var cachedConstructor: Constructor<CardTariffZoneResponse>? = null

    override fun fromJson(reader: JsonReader): CardTariffZoneResponse {
        var id: String? = null
        var name: String? = null
        var description: String? = null
        var imageSvg: String? = null
        var imagePng: String? = null
        var color: String? = null

        reader.beginObject()
        // Every bit starts set. The six low bits are cleared as keys are read, and the higher bits
        // are never touched.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }

                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }

                2 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }

                3 -> {
                    imageSvg = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }

                4 -> {
                    imagePng = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }

                5 -> {
                    color = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }

                else -> {}
            }
        }
        reader.endObject()
        // -64 is -1 with its six low bits cleared, so all six keys were present, even if some held
        // JSON null.
        if (mask == -64) {
            return CardTariffZoneResponse(
                id,
                name,
                description,
                imageSvg,
                imagePng,
                color,
            )
        } else {
            // Example: if only "id" and "color" arrive, mask is -1 minus 1 minus 32, which is -34.
            // Bits 1 to 4 are still set, so name, description, imageSvg and imagePng take their
            // defaults.
            @Suppress("UNCHECKED_CAST")
            val cachedConstructor = this.cachedConstructor
                ?: CardTariffZoneResponse::class.java
                    .getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        DefaultConstructorMarker::class.java,
                    )
                    .also {
                        this.cachedConstructor = it
                    }

            // The last two arguments are the mask and the DefaultConstructorMarker slot, which is
            // always passed as null.
            return cachedConstructor.newInstance(
                id,
                name,
                description,
                imageSvg,
                imagePng,
                color,
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CardTariffZoneResponse?) {
        // A null value throws here instead of being written; callers that need null support wrap
        // the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        writer.beginObject()
        // Key names match the @Json names on the model, so output read back through fromJson sets
        // all six bits.
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)

        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)

        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)

        writer.name("imageSvg")
        nullableStringAdapter.toJson(writer, value_.imageSvg)

        writer.name("imagePng")
        nullableStringAdapter.toJson(writer, value_.imagePng)

        writer.name("color")
        nullableStringAdapter.toJson(writer, value_.color)

        writer.endObject()
    }

    /**
     * 44 = 21 characters for "GeneratedJsonAdapter(", plus 22 for "CardTariffZoneResponse", plus 1
     * for ")".
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(")
        append("CardTariffZoneResponse")
        append(')')
    }
}
