/*
 * Parses and writes LoginByPhoneResponse as a JSON object with a single codePublic key. fromJson
 * skips other keys and marks codePublic as read in mask0. If it was read, the constructor is
 * called directly; otherwise it is called through a reflected default-filling constructor cached
 * in constructorRef. toJson throws on a null value and always writes codePublic.
 */
package ru.pelralin.troika.sdk.internal.features.auth.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

internal class LoginByPhoneResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LoginByPhoneResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("codePublic")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "codePublic")

  @Volatile
  private var constructorRef: Constructor<LoginByPhoneResponse>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("LoginByPhoneResponse").append(')') }

  override fun fromJson(reader: JsonReader): LoginByPhoneResponse = reader.run {
    beginObject()
    var codePublic: String? = null
    // For example, an empty object {} leaves mask0 at -1, so bit 0 stays set and codePublic takes
    // its default.
    var mask0 = -1
    while (hasNext()) {
      when (selectName(options)) {
        0 -> {
          codePublic = stringAdapter.fromJson(this)
          mask0 = mask0 and 1.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          skipName()
          skipValue()
        }
      }
    }
    endObject()
    // -2 means bit 0 was cleared, so the key was present and no default is needed.
    if (mask0 == -2) {
        return@run LoginByPhoneResponse(
          codePublic = codePublic,
        )
    }
    // Read once into a local so the null check and the call use the same value, even if another
    // thread sets the field meanwhile.
    val localConstructor: Constructor<LoginByPhoneResponse>? =
        this@LoginByPhoneResponseJsonAdapter.constructorRef
    if (localConstructor == null) {
        LoginByPhoneResponse::class.java.getDeclaredConstructor(
        String::class.java,
        Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java).also {
        this@LoginByPhoneResponseJsonAdapter.constructorRef = it }
        } else {
          localConstructor
        }.newInstance(
    /* codePublic = */ codePublic,
    /* mask0 = */ mask0,
    /* constructorId = */ null
      )
  }

  override fun toJson(writer: JsonWriter, value: LoginByPhoneResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("codePublic")
    stringAdapter.toJson(writer, value.codePublic)

    writer.endObject()
  }
}
