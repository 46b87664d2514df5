/*
 * Converts CreateUserOrganizationBodyRequest to and from JSON with Moshi's streaming reader and
 * writer. fromJson matches each key against a fixed options list and records in a bit mask which
 * of the seven fields appeared. If every key appeared it calls the plain constructor; otherwise it
 * calls Kotlin's default-argument constructor, which it finds by reflection and caches. toJson
 * writes all seven keys in a fixed order. The string and int sub-adapters come from the Moshi
 * instance passed to the constructor.
 */
package ru.pelralin.troika.sdk.internal.features.organization.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import kotlin.jvm.internal.DefaultConstructorMarker

internal class CreateUserOrganizationBodyRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CreateUserOrganizationBodyRequest>() {
    /**
     * The position of each key here is the index selectName returns, and the when branches in
     * fromJson depend on it. Reordering this list means renumbering those branches and their mask
     * bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("firstname",
        "surname", "email", "vatNumber", "legalEntityTypeId", "name", "phone")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "firstName")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "legalEntityTypeId")

    @Volatile
    private var constructorRef: Constructor<CreateUserOrganizationBodyRequest>? = null

    override fun fromJson(reader: JsonReader): CreateUserOrganizationBodyRequest {
        var firstName: String? = null
        var lastName: String? = null
        var email: String? = null
        var vatNumber: String? = null
        var legalEntityTypeId: Int? = null
        var name: String? = null
        var phone: String? = null
        // All bits start set, and reading a field clears its own bit (firstname 1, surname 2,
        // email 4, up to phone 0x40). Any bit still set marks a field that must take its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // The bit is cleared even when the value read is null, so an explicit JSON
                    // null counts as present.
                    firstName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    lastName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    email = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    vatNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    legalEntityTypeId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    phone = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
            }
        }
        reader.endObject()
        // -128 means the low seven bits are all clear, which happens only when every key appeared.
        // Example: a body with only email and phone leaves mask0 = -1 - 4 - 64 = -69, so the else
        // branch runs.
        if (mask0 == -128) {
            return CreateUserOrganizationBodyRequest(
                firstName = firstName,
                lastName = lastName,
                email = email,
                vatNumber = vatNumber,
                legalEntityTypeId = legalEntityTypeId,
                name = name,
                phone = phone,
            )
        } else {
            // Kotlin's default-argument constructor takes the seven values, then the mask and a
            // marker. For each set mask bit it uses that parameter's default (null here) and
            // ignores the value passed.
            val localConstructor: Constructor<CreateUserOrganizationBodyRequest> = this.constructorRef ?:
            CreateUserOrganizationBodyRequest::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Integer::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java
            ).also{this.constructorRef = it}
            return localConstructor.newInstance(firstName, lastName, email, vatNumber, legalEntityTypeId, name, phone,
                mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: CreateUserOrganizationBodyRequest?) {
        // A null request is rejected; callers that need to write null must wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its field is null. Whether a null actually appears in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("firstname")
        nullableStringAdapter.toJson(writer, value.firstName)
        writer.name("surname")
        nullableStringAdapter.toJson(writer, value.lastName)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value.email)
        writer.name("vatNumber")
        nullableStringAdapter.toJson(writer, value.vatNumber)
        writer.name("legalEntityTypeId")
        nullableIntAdapter.toJson(writer, value.legalEntityTypeId)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value.phone)
        writer.endObject()
    }

    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(")
        append("CreateUserOrganizationBodyRequest")
        append(')')
    }
}
