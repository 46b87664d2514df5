/*
 * Converts CardTariffZoneInfoResponse to and from JSON with Moshi, passing each of its two fields
 * to a delegate adapter built once from the given Moshi instance. fromJson reads the object's keys
 * and records in a bit mask which ones it saw. When both keys were seen it calls the plain
 * constructor. When either is missing it calls the Kotlin default-argument constructor, which it
 * looks up by reflection and caches. toJson writes both keys in a fixed order.
 */
package ru.pelralin.troika.sdk.internal.features.card.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

internal class CardTariffZoneInfoResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CardTariffZoneInfoResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "zones",
        "current",
    )

    /**
     * The adapter is resolved for the parameterized type List<CardTariffZoneResponse>, so each
     * element is read by the element type's own adapter.
     */
    private val nullableListOfCardTariffZoneResponseAdapter: JsonAdapter<List<CardTariffZoneResponse>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                CardTariffZoneResponse::class.java,
            ),
            emptySet(),
            "zones",
        )

    private val nullableCardTariffZoneResponseAdapter: JsonAdapter<CardTariffZoneResponse?> =
        moshi.adapter(
            CardTariffZoneResponse::class.java,
            emptySet(),
            "current",
        )

    @Volatile
    private var cachedConstructor: Constructor<CardTariffZoneInfoResponse>? = null

    override fun fromJson(reader: JsonReader): CardTariffZoneInfoResponse {
        var zones: List<CardTariffZoneResponse>? = null
        var current: CardTariffZoneResponse? = null

        reader.beginObject()
        // Starts with all bits set. Each key read clears its bit, so a bit that stays set marks a
        // parameter that must take its default value.
        var mask = -1
        while (reader.hasNext()) {
            // selectName returns -1 for a key not in options, and that key's name and value are
            // skipped. A repeated key overwrites the earlier value and clears the same bit again.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    zones = nullableListOfCardTariffZoneResponseAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }

                1 -> {
                    current = nullableCardTariffZoneResponseAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }

                else -> {}
            }
        }
        reader.endObject()
        // If both keys were read, -1 with bits 0 and 1 cleared is -4, and the plain constructor
        // receives every value.
        if (mask == -4) {
            return CardTariffZoneInfoResponse(
                zones,
                current,
            )
        } else {
            // Example: if only "zones" is present, mask is -2. Bit 1 is still set, so the
            // synthetic constructor gives current its default. The trailing null fills the
            // DefaultConstructorMarker slot.
            @Suppress("UNCHECKED_CAST")
            val cachedConstructor = this.cachedConstructor
                ?: CardTariffZoneInfoResponse::class.java
                    .getDeclaredConstructor(
                        List::class.java,
                        CardTariffZoneResponse::class.java,
                        Int::class.javaPrimitiveType,
                        DefaultConstructorMarker::class.java,
                    )
                    .also {
                        this.cachedConstructor = it
                    }

            return cachedConstructor.newInstance(
                zones,
                current,
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CardTariffZoneInfoResponse?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        writer.beginObject()
        writer.name("zones")
        nullableListOfCardTariffZoneResponseAdapter.toJson(writer, value_.zones)

        writer.name("current")
        nullableCardTariffZoneResponseAdapter.toJson(writer, value_.current)

        writer.endObject()
    }

    /**
     * The capacity of 48 is the exact length: 21 characters for "GeneratedJsonAdapter(", 26 for
     * the class name and 1 for ")".
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(")
        append("CardTariffZoneInfoResponse")
        append(')')
    }
}
