/*
 * Converts OrganizationResponse to and from a JSON object, reading legalEntityTypeId with a boxed
 * Int adapter and the six other keys with one nullable String adapter. fromJson records in a bit
 * mask which defaulted parameters were read. If all six were read, it calls the constructor
 * directly. Otherwise it calls the cached reflective constructor that also takes the mask and a
 * DefaultConstructorMarker, so any missing values take their defaults. toJson writes all seven
 * keys in declaration order.
 */
package ru.pelralin.troika.sdk.internal.features.organization.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

internal class OrganizationResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<OrganizationResponse>() {
    /**
     * Positions must match the when branches and each parameter's bit: vatNumber is 0 with bit
     * 0x1, name is 2 with 0x4, and so on up to surname at 6 with 0x40.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "vatNumber", "legalEntityTypeId", "name",
        "email", "phone", "firstname", "surname",
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "vatNumber",
    )

    /**
     * The boxed Integer type lets a JSON null read as null instead of failing as it would for a
     * primitive int.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(),
        "legalEntityTypeId",
    )

    @Volatile
    private var constructorRef: Constructor<OrganizationResponse>? =
        null

    @Suppress("MissingJvmstatic")
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("OrganizationResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): OrganizationResponse {
        // All bits start set; each defaulted parameter clears its own bit when read, and a set bit
        // makes the defaults constructor use that default.
        @Suppress("LocalVariableName") var _mask0 = -1
        var vatNumber: String? = null
        var legalEntityTypeId: Int? = null
        var name: String? = null
        var email: String? = null
        var phone: String? = null
        var firstname: String? = null
        var surname: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    vatNumber = stringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x1.inv()
                }
                // legalEntityTypeId has no default, so bit 0x2 is never cleared, and the value is
                // passed as read or as null.
                1 -> legalEntityTypeId = integerAdapter.fromJson(reader)
                2 -> {
                    name = stringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x4.inv()
                }
                3 -> {
                    email = stringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x8.inv()
                }
                4 -> {
                    phone = stringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x10.inv()
                }
                5 -> {
                    firstname = stringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x20.inv()
                }
                6 -> {
                    surname = stringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x40.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The defaulted bits 0x1, 0x4, 0x8, 0x10, 0x20 and 0x40 sum to 125, and -1 with them
        // cleared is -126, so this holds only when all six defaulted keys appeared.
        if (_mask0 == -126) {
            // All parameters with defaults are set, invoke the constructor directly
            return OrganizationResponse(
                vatNumber = vatNumber,
                legalEntityTypeId = legalEntityTypeId,
                name = name,
                email = email,
                phone = phone,
                firstname = firstname,
                surname = surname,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor (includes DefaultConstructorMarker)
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<OrganizationResponse> = this.constructorRef ?:
                OrganizationResponse::class.java.getDeclaredConstructor(
                    String::class.java, Int::class.javaObjectType, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java,
                ).also { this.constructorRef = it }
            // The mask comes after the seven arguments, followed by a null marker. If only email
            // is missing, the mask is -126 plus 0x8, which is -118, so email takes its default of
            // null.
            return localConstructor.newInstance(
                vatNumber,
                legalEntityTypeId,
                name,
                email,
                phone,
                firstname,
                surname,
                _mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: OrganizationResponse?) {
        // A null value is rejected; nullSafe() is needed to write JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("vatNumber")
        stringAdapter.toJson(writer, value.vatNumber)
        writer.name("legalEntityTypeId")
        integerAdapter.toJson(writer, value.legalEntityTypeId)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.name("phone")
        stringAdapter.toJson(writer, value.phone)
        writer.name("firstname")
        stringAdapter.toJson(writer, value.firstname)
        writer.name("surname")
        stringAdapter.toJson(writer, value.surname)
        writer.endObject()
    }
}
