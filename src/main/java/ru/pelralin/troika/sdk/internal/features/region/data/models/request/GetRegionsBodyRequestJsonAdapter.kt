/*
 * Reads and writes GetRegionsBodyRequest as a JSON object with a single languageId field. fromJson
 * records in a bit mask whether languageId appeared. If it did, it calls the plain constructor; if
 * not, it calls the defaults constructor through reflection, cached in constructorRef. toJson
 * always writes languageId, even when it is null.
 */
package ru.pelralin.troika.sdk.internal.features.region.data.models.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

internal class GetRegionsBodyRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetRegionsBodyRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("languageId")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "languageId")

  @Volatile
  private var constructorRef: Constructor<GetRegionsBodyRequest>? = null

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("GetRegionsBodyRequest").append(')') }

  override fun fromJson(reader: JsonReader): GetRegionsBodyRequest {
    var languageId: String? = null
    // Bit 0 set means languageId was not read. Clearing it with "and -2" marks it present, so -2
    // means every defaulted parameter was supplied.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          languageId = stringAdapter.fromJson(reader)
          mask0 = mask0 and -2
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return if (mask0 == -2) {
      // All parameters with defaults are set, invoke the constructor directly
      GetRegionsBodyRequest(
          languageId = languageId
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: GetRegionsBodyRequest::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also { this.constructorRef = it }
      // With no languageId in the JSON, mask0 stays -1, and bit 0 tells this constructor to use
      // languageId's default instead of the passed null.
      localConstructor.newInstance(
          languageId,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: GetRegionsBodyRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("languageId")
    stringAdapter.toJson(writer, value_.languageId)
    writer.endObject()
  }
}
