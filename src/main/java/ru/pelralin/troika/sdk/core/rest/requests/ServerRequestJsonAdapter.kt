package ru.pelralin.troika.sdk.core.rest.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type

class ServerRequestJsonAdapter<T : PelraLinTroikaBodyRequest>(
  moshi: Moshi,
  types: Array<Type>,
) : JsonAdapter<ServerRequest<T>>() {

  /**
   * A raw ServerRequest (no type argument) serialises its body by the body's runtime class.
   */
  constructor(moshi: Moshi) : this(moshi, arrayOf(Any::class.java))

  init {
    require(types.size == 1) {
      buildString { append("TypeVariable mismatch: Expecting ").append(1).append(" type for generic type variables [").append("T").append("], but received ").append(types.size) }
    }
  }

  // selectName returns positions in this list, so the when branches below follow its order.
  private val options: JsonReader.Options = JsonReader.Options.of("msgType", "phone", "sessionId",
      "cardSerial", "regionId", "time", "termSerial", "body")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "msgType")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "phone")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "regionId")

  private val tTypeVariableAdapter: JsonAdapter<T> = moshi.adapter(types[0], emptySet(), "body")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ServerRequest").append(')') }

  override fun fromJson(reader: JsonReader): ServerRequest<T> {
    var msgType: String? = null
    var phone: String? = null
    var sessionId: String? = null
    var cardSerial: String? = null
    var regionId: Long? = null
    var time: String? = null
    var termSerial: String? = null
    var body: T? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> msgType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("msgType",
            "msgType", reader)
        1 -> phone = nullableStringAdapter.fromJson(reader)
        2 -> sessionId = nullableStringAdapter.fromJson(reader)
        3 -> cardSerial = nullableStringAdapter.fromJson(reader)
        4 -> regionId = nullableLongAdapter.fromJson(reader)
        5 -> time = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("time", "time",
            reader)
        6 -> termSerial = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("termSerial",
            "termSerial", reader)
        7 -> body = tTypeVariableAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body",
            "body", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ServerRequest(
        msgType = msgType ?: throw Util.missingProperty("msgType", "msgType", reader),
        phone = phone,
        sessionId = sessionId,
        cardSerial = cardSerial,
        regionId = regionId,
        time = time ?: throw Util.missingProperty("time", "time", reader),
        termSerial = termSerial ?: throw Util.missingProperty("termSerial", "termSerial", reader),
        body = body ?: throw Util.missingProperty("body", "body", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: ServerRequest<T>?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("msgType")
    stringAdapter.toJson(writer, value_.msgType)
    writer.name("phone")
    nullableStringAdapter.toJson(writer, value_.phone)
    writer.name("sessionId")
    nullableStringAdapter.toJson(writer, value_.sessionId)
    writer.name("cardSerial")
    nullableStringAdapter.toJson(writer, value_.cardSerial)
    writer.name("regionId")
    nullableLongAdapter.toJson(writer, value_.regionId)
    writer.name("time")
    stringAdapter.toJson(writer, value_.time)
    writer.name("termSerial")
    stringAdapter.toJson(writer, value_.termSerial)
    writer.name("body")
    tTypeVariableAdapter.toJson(writer, value_.body)
    writer.endObject()
  }
}
