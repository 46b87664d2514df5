/*
 * Reads and writes CardAvailableServiceResponse JSON with Moshi. fromJson stores each recognized
 * key in a local and clears that key's bit in an Int mask. If all ten keys appeared, it calls the
 * primary constructor; otherwise it reflectively calls the Kotlin defaults constructor with the
 * mask, caching that constructor in a volatile field. toJson writes all ten keys in a fixed order
 * through the per-type adapters built once at construction.
 */
package ru.pelralin.troika.sdk.internal.features.tickets.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

internal class CardAvailableServiceResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CardAvailableServiceResponse>() {
    /**
     * The order must match the when branches in fromJson, because selectName returns the index of
     * the matched key; for example imageUrl is index 3 and fills the image parameter.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "name",
            "id",
            "price",
            "imageUrl",
            "orderTariffId",
            "comment",
            "canCancel",
            "canWrite",
            "writeType",
            "tags",
        )

    /**
     * One adapter serves all five string fields. The last argument is only the field name Moshi
     * associates with this lookup.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            kotlin.collections.emptySet(),
            "name",
        )

    /**
     * javaObjectType gives the boxed Long, so a JSON null can come back as null; id and
     * orderTariffId share this adapter.
     */
    private val longAdapter: JsonAdapter<Long?> =
        moshi.adapter(
            Long::class.javaObjectType,
            kotlin.collections.emptySet(),
            "id",
        )

    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            kotlin.collections.emptySet(),
            "canCancel",
        )

    /**
     * The parameterized type keeps the String element type, which List::class alone would lose.
     */
    private val listAdapter: JsonAdapter<List<String>?> =
        moshi
            .adapter(
                Types.newParameterizedType(
                    List::class.java,
                    String::class.java,
                ),
                kotlin.collections.emptySet(),
                "tags",
            )

    /**
     * Volatile makes a lookup done on one thread visible to others. A race only repeats the same
     * reflection.
     */
    @Volatile
    private var constructorRef: Constructor<CardAvailableServiceResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(CardAvailableServiceResponse)"

    override fun fromJson(reader: JsonReader): CardAvailableServiceResponse {
        var name: String? = null
        var id: Long? = null
        var price: String? = null
        var imageUrl: String? = null
        var orderTariffId: Long? = null
        var comment: String? = null
        var canCancel: Boolean? = null
        var canWrite: Boolean? = null
        var writeType: String? = null
        var tags: List<String>? = null

        // All 32 bits start set, and key index i clears bit i. After all ten keys, only the low
        // ten bits are zero, which gives 0xfffffc00.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice is read twice and the later value wins; clearing its bit
            // again changes nothing.
            when (reader.selectName(options)) {
                -1 -> {
                    // A name not found in options returns -1; skipping both the name and its value
                    // ignores unknown keys.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    name = stringAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so a key that is
                    // present with a null value still counts as provided.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    id = longAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    price = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    imageUrl = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    orderTariffId = longAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                5 -> {
                    comment = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }

                6 -> {
                    canCancel = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }

                7 -> {
                    canWrite = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }

                8 -> {
                    writeType = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }

                9 -> {
                    tags = listAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }

                else -> {}
            }
        }
        reader.endObject()
        // Example: if only name and id appear, bits 0 and 1 are cleared and mask0 is 0xfffffffc,
        // so the reflective path runs with that mask.
        if (mask0 == 0xfffffc00.toInt()) {
            // All parameters with defaults are provided, it's okay to use this constructor.
            return CardAvailableServiceResponse(
                name,
                id,
                price,
                imageUrl,
                orderTariffId,
                comment,
                canCancel,
                canWrite,
                writeType,
                tags,
            )
        }
        // Absent fields are left to their defaults through the synthetic constructor,
        // which takes the mask of set fields and a DefaultConstructorMarker passed as null.
        val localConstructor: Constructor<CardAvailableServiceResponse> =
            this.constructorRef
                ?: CardAvailableServiceResponse::class.java
                    .getDeclaredConstructor(
                        String::class.java,
                        Long::class.javaObjectType,
                        String::class.java,
                        String::class.java,
                        Long::class.javaObjectType,
                        String::class.java,
                        Boolean::class.javaObjectType,
                        Boolean::class.javaObjectType,
                        String::class.java,
                        List::class.java,
                        Int::class.javaPrimitiveType,
                        DefaultConstructorMarker::class.java,
                    ).also { this.constructorRef = it }
        // Because every declared default is null, a field that never appeared ends up null on
        // either path.
        return localConstructor.newInstance(
            name,
            id,
            price,
            imageUrl,
            orderTariffId,
            comment,
            canCancel,
            canWrite,
            writeType,
            tags,
            mask0,
            null,
        )
    }

    /**
     * Every name is written, but with Moshi's JsonWriter a null value drops its name unless the
     * writer serializes nulls.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: CardAvailableServiceResponse?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)

        writer.name("id")
        longAdapter.toJson(writer, value_.id)

        writer.name("price")
        stringAdapter.toJson(writer, value_.price)

        writer.name("imageUrl")
        // The image property goes out under imageUrl, matching the read mapping, so a round trip
        // keeps the value.
        stringAdapter.toJson(writer, value_.image)

        writer.name("orderTariffId")
        longAdapter.toJson(writer, value_.orderTariffId)

        writer.name("comment")
        stringAdapter.toJson(writer, value_.comment)

        writer.name("canCancel")
        booleanAdapter.toJson(writer, value_.canCancel)

        writer.name("canWrite")
        booleanAdapter.toJson(writer, value_.canWrite)

        writer.name("writeType")
        stringAdapter.toJson(writer, value_.writeType)

        writer.name("tags")
        listAdapter.toJson(writer, value_.tags)

        writer.endObject()
    }
}
