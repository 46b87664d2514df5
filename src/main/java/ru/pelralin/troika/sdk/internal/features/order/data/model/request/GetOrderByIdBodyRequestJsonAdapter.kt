/*
 * Reads and writes GetOrderByIdBodyRequest as a JSON object with one key. It requires a non-null
 * "id" and skips any other key.
 */
package ru.pelralin.troika.sdk.internal.features.order.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
internal class GetOrderByIdBodyRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetOrderByIdBodyRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "id")

  /**
   * A capacity of 45 is the exact result length: 21 + 23 for the class name + 1.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("GetOrderByIdBodyRequest").append(')') }

  /**
   * id stays null until its key is read. A JSON null fails inside the loop with unexpectedNull,
   * and a missing key fails after endObject with missingProperty.
   */
  override fun fromJson(reader: JsonReader): GetOrderByIdBodyRequest {
    var id: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GetOrderByIdBodyRequest(
      id = id ?: throw Util.missingProperty("id", "id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetOrderByIdBodyRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
