package ru.pelralin.troika.sdk.internal.features.auth.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("UNUSED_PARAMETER")
internal class VerifyLoginByPhoneResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<VerifyLoginByPhoneResponse>() {

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("VerifyLoginByPhoneResponse").append(')') }

  override fun fromJson(reader: JsonReader): VerifyLoginByPhoneResponse = reader.run {
    beginObject()
    while (hasNext()) {
      // The class has no properties, so every name is skipped.
      skipName()
      skipValue()
    }
    endObject()
    VerifyLoginByPhoneResponse()
  }

  override fun toJson(writer: JsonWriter, value: VerifyLoginByPhoneResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }
}
