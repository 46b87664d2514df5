/*
 * Converts OrganizationInfoResponse to and from a JSON object of six string keys through one
 * nullable String adapter. fromJson gathers values in locals and records in a bit mask which of
 * the three defaulted parameters were read. If all three were read, it calls the constructor
 * directly. Otherwise it calls, by reflection, the constructor that also takes the mask and a
 * DefaultConstructorMarker, and that constructor is cached in constructorRef. toJson writes the
 * six keys in a fixed order.
 */
package ru.pelralin.troika.sdk.internal.features.organization.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

internal class OrganizationInfoResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<OrganizationInfoResponse>() {
    /**
     * Index order must match the when branches: 0 to 2 are the defaulted parameters and 3 to 5 are
     * the rest.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "name", "vatNumber", "legalEntityTypeId",
        "legalEntityTypeName", "registrationAddress",
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "id",
    )

    @Volatile
    private var constructorRef: Constructor<OrganizationInfoResponse>? = null

    @Suppress("MissingJvmstatic")
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("OrganizationInfoResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): OrganizationInfoResponse {
        // Starts with every bit set. Reading id, name or vatNumber clears bit 0x1, 0x2 or 0x4, and
        // a bit still set tells the defaults constructor to use that parameter's default.
        @Suppress("LocalVariableName") var _mask0 = -1
        var id: String? = null
        var name: String? = null
        var vatNumber: String? = null
        var legalEntityTypeId: String? = null
        var legalEntityTypeName: String? = null
        var registrationAddress: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x1.inv()
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x2.inv()
                }
                2 -> {
                    vatNumber = stringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x4.inv()
                }
                // These three parameters have no default, so they clear no bit and are passed as
                // read, or as null if absent.
                3 -> legalEntityTypeId = stringAdapter.fromJson(reader)
                4 -> legalEntityTypeName = stringAdapter.fromJson(reader)
                5 -> registrationAddress = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bits 0x1, 0x2 and 0x4 cleared is -8, meaning all three defaulted keys appeared.
        // If only id and name appeared, the mask is -4 and the reflective path runs.
        if (_mask0 == -8) {
            // All parameters with defaults are set, invoke the constructor directly
            return OrganizationInfoResponse(
                id = id,
                name = name,
                vatNumber = vatNumber,
                legalEntityTypeId = legalEntityTypeId,
                legalEntityTypeName = legalEntityTypeName,
                registrationAddress = registrationAddress,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor (includes DefaultConstructorMarker)
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<OrganizationInfoResponse> = this.constructorRef ?:
                OrganizationInfoResponse::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java,
                ).also { this.constructorRef = it }
            // Arguments follow the declared parameter order, then the mask and a null marker; with
            // mask -4, vatNumber takes its default of null.
            return localConstructor.newInstance(
                id,
                name,
                vatNumber,
                legalEntityTypeId,
                legalEntityTypeName,
                registrationAddress,
                _mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: OrganizationInfoResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("vatNumber")
        stringAdapter.toJson(writer, value.vatNumber)
        writer.name("legalEntityTypeId")
        stringAdapter.toJson(writer, value.legalEntityTypeId)
        writer.name("legalEntityTypeName")
        stringAdapter.toJson(writer, value.legalEntityTypeName)
        writer.name("registrationAddress")
        stringAdapter.toJson(writer, value.registrationAddress)
        writer.endObject()
    }
}
