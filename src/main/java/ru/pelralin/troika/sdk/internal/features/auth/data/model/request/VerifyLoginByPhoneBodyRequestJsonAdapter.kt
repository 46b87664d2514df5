/*
 * Converts VerifyLoginByPhoneBodyRequest to and from a JSON object with keys phone, codePublic,
 * registrationId, codeSecret and keyPublic, all through one shared string adapter. fromJson
 * records the keys it finds as cleared bits of mask0, in the same order as options. With all five
 * present, it calls the constructor directly. Otherwise it calls the reflective default-filling
 * constructor, which is cached in constructorRef after the first lookup. toJson writes every key
 * in that fixed order.
 */
package ru.pelralin.troika.sdk.internal.features.auth.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

internal class VerifyLoginByPhoneBodyRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<VerifyLoginByPhoneBodyRequest>() {
  /**
   * The option order sets the index that selectName returns, and it must match the when branches
   * and the bit each branch clears.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("phone", "codePublic", "registrationId", "codeSecret", "keyPublic")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "phone")

  @Volatile
  private var constructorRef: Constructor<VerifyLoginByPhoneBodyRequest>? = null

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("VerifyLoginByPhoneBodyRequest").append(')') }

  override fun fromJson(reader: JsonReader): VerifyLoginByPhoneBodyRequest = reader.run {
    beginObject()
    var phone: String? = null
    var codePublic: String? = null
    var registrationId: String? = null
    var codeSecret: String? = null
    var keyPublic: String? = null
    // Bit n set means field n was absent. For example, with only phone and codeSecret present, the
    // mask ends as -1 and not 1 and not 8 = -10.
    var mask0 = -1
    while (hasNext()) {
      when (selectName(options)) {
        0 -> {
          phone = stringAdapter.fromJson(this)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          codePublic = stringAdapter.fromJson(this)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          registrationId = stringAdapter.fromJson(this)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          codeSecret = stringAdapter.fromJson(this)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          keyPublic = stringAdapter.fromJson(this)
          mask0 = mask0 and 16.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          skipName()
          // Skipping both the name and the value lets extra keys through without failing the read.
          skipValue()
        }
      }
    }
    endObject()
    // -32 is -1 with the five low bits (1+2+4+8+16 = 31) cleared, so every field was read.
    if (mask0 == -32) {
        return@run VerifyLoginByPhoneBodyRequest(
          phone = phone,
          codePublic = codePublic,
          registrationId = registrationId,
          codeSecret = codeSecret,
          keyPublic = keyPublic,
        )
    }
    val localConstructor: Constructor<VerifyLoginByPhoneBodyRequest>? =
        this@VerifyLoginByPhoneBodyRequestJsonAdapter.constructorRef
    if (localConstructor == null) {
        // The parameter list is the five strings, then the int mask, then a marker that Kotlin
        // adds to constructors with default arguments, passed here as null.
        VerifyLoginByPhoneBodyRequest::class.java.getDeclaredConstructor(
        String::class.java,
        String::class.java,
        String::class.java,
        String::class.java,
        String::class.java,
        Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java).also {
        this@VerifyLoginByPhoneBodyRequestJsonAdapter.constructorRef = it }
        } else {
          localConstructor
        }.newInstance(
    /* phone = */ phone,
    /* codePublic = */ codePublic,
    /* registrationId = */ registrationId,
    /* codeSecret = */ codeSecret,
    /* keyPublic = */ keyPublic,
    /* mask0 = */ mask0,
    /* constructorId = */ null
      )
  }

  override fun toJson(writer: JsonWriter, value: VerifyLoginByPhoneBodyRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("phone")
    stringAdapter.toJson(writer, value.phone)
    writer.name("codePublic")
    stringAdapter.toJson(writer, value.codePublic)
    writer.name("registrationId")
    stringAdapter.toJson(writer, value.registrationId)
    writer.name("codeSecret")
    stringAdapter.toJson(writer, value.codeSecret)
    writer.name("keyPublic")
    stringAdapter.toJson(writer, value.keyPublic)

    writer.endObject()
  }
}
