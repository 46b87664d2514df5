/*
 * Reads and writes LoginByPhoneBodyRequest as a JSON object with keys token and tokenType, with
 * one string adapter for both. fromJson records in a bit mask which keys appeared. If both
 * appeared, it calls the constructor directly. Otherwise it calls, through reflection, the
 * constructor variant that fills missing arguments with their defaults, and caches that
 * constructor in constructorRef. toJson always emits both keys.
 */
package ru.pelralin.troika.sdk.internal.features.auth.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

internal class LoginByPhoneBodyRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LoginByPhoneBodyRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("token",
      "tokenType")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "token")

  /**
   * Looked up on the first partial read. It is volatile so other threads see the cached
   * constructor, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<LoginByPhoneBodyRequest>? = null

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("LoginByPhoneBodyRequest").append(')') }

  override fun fromJson(reader: JsonReader): LoginByPhoneBodyRequest = reader.run {
    beginObject()
    var token: String? = null
    var tokenType: String? = null
    // All bits start set, and each key read clears its bit, so a bit still set means that field
    // uses its default. For example, if only token is present, the mask ends as -1 and not 1 = -2.
    var mask0 = -1
    while (hasNext()) {
      when (selectName(options)) {
        0 -> {
          token = stringAdapter.fromJson(this)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          tokenType = stringAdapter.fromJson(this)
          mask0 = mask0 and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          skipName()
          skipValue()
        }
      }
    }
    endObject()
    // -4 is -1 with bits 1 and 2 cleared, meaning both keys were read and no defaults are needed.
    if (mask0 == -4) {
        return@run LoginByPhoneBodyRequest(
          token = token,
          tokenType = tokenType,
        )
    }
    val localConstructor: Constructor<LoginByPhoneBodyRequest>? = this@LoginByPhoneBodyRequestJsonAdapter.constructorRef
    if (localConstructor == null) {
        LoginByPhoneBodyRequest::class.java.getDeclaredConstructor(
        String::class.java,
        String::class.java,
        Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java).also {
        this@LoginByPhoneBodyRequestJsonAdapter.constructorRef = it }
        } else {
          localConstructor
        }.newInstance(
    /* token = */ token,
    /* tokenType = */ tokenType,
    /* mask0 = */ mask0,
    /* constructorId = */ null
      )
  }

  override fun toJson(writer: JsonWriter, value: LoginByPhoneBodyRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    stringAdapter.toJson(writer, value.token)
    writer.name("tokenType")
    stringAdapter.toJson(writer, value.tokenType)

    writer.endObject()
  }
}
