/*
 * Converts CardTypeResponse to and from JSON with Moshi, using one nullable String adapter for all
 * six fields. fromJson marks each key it reads by clearing a bit in a mask. Once the object ends,
 * the mask decides the constructor. A full set of keys goes to the primary constructor. A partial
 * set goes to the reflective default-argument constructor, which is cached after the first lookup.
 * toJson writes all six keys in a fixed order.
 */
package ru.pelralin.troika.sdk.internal.features.card.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

internal class CardTypeResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CardTypeResponse>() {
    /**
     * selectName returns the index of a name in this list: id 0, name 1, description 2, imageUrl
     * 3, price 4, deposit 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "name",
        "description",
        "imageUrl",
        "price",
        "deposit",
    )

    /**
     * All six fields share this adapter because each is a nullable string.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id",
    )

    @Volatile
    private var cachedConstructor: Constructor<CardTypeResponse>? = null

    override fun fromJson(reader: JsonReader): CardTypeResponse {
        var id: String? = null
        var name: String? = null
        var description: String? = null
        var imageUrl: String? = null
        var price: String? = null
        var deposit: String? = null

        reader.beginObject()
        // A cleared bit means the value came from the JSON. A set bit asks the constructor for
        // that parameter's default.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A JSON null still clears the bit, so the field receives null from the JSON
                // rather than from its default.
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
                    imageUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }

                4 -> {
                    price = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }

                5 -> {
                    deposit = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }

                else -> {}
            }
        }
        reader.endObject()
        // -64 means bits 0 to 5 are all cleared, so every field has a read value.
        if (mask == -64) {
            return CardTypeResponse(
                id,
                name,
                description,
                imageUrl,
                price,
                deposit,
            )
        } else {
            // Example: if only "price" arrives, mask is -1 with bit 4 cleared, which is -17. The
            // five set bits make the other fields take their defaults.
            @Suppress("UNCHECKED_CAST")
            val cachedConstructor = this.cachedConstructor
                ?: CardTypeResponse::class.java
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

            // Arguments follow the declared constructor order: the six fields, then the mask, then
            // null for the DefaultConstructorMarker.
            return cachedConstructor.newInstance(
                id,
                name,
                description,
                imageUrl,
                price,
                deposit,
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CardTypeResponse?) {
        // Null cannot be written by this adapter itself; the message points to wrapping it with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        writer.beginObject()
        // Each key is written even when its value is null; how that null appears is left to the
        // string adapter and the writer.
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)

        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)

        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)

        writer.name("imageUrl")
        nullableStringAdapter.toJson(writer, value_.imageUrl)

        writer.name("price")
        nullableStringAdapter.toJson(writer, value_.price)

        writer.name("deposit")
        nullableStringAdapter.toJson(writer, value_.deposit)

        writer.endObject()
    }

    /**
     * 38 = 21 characters for "GeneratedJsonAdapter(", plus 16 for "CardTypeResponse", plus 1 for
     * ")".
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(")
        append("CardTypeResponse")
        append(')')
    }
}
