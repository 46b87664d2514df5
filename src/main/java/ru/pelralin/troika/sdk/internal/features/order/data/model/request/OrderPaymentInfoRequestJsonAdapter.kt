/*
 * Converts OrderPaymentInfoRequest to and from a JSON object with seven keys, reading each value
 * through one of three delegate adapters taken from the Moshi instance. fromJson records in a bit
 * mask which keys appeared. When all seven appeared it calls the primary constructor. Otherwise it
 * calls Kotlin's synthetic defaults constructor, which is found by reflection on first need and
 * then cached, so absent keys get the constructor's default values. toJson always writes all seven
 * names in one fixed order.
 */
package ru.pelralin.troika.sdk.internal.features.order.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

internal class OrderPaymentInfoRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OrderPaymentInfoRequest>() {
  /**
   * The position of each name here is the index selectName returns, so the when branches in
   * fromJson must follow this order; inserting a name shifts every later branch number.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "cardTypeId",
      "cardNumber", "tariffId", "currencyId", "amount", "quantity")

  /**
   * One String adapter serves type, cardNumber and currencyId.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "type")

  /**
   * One Int adapter serves cardTypeId, tariffId and quantity.
   */
  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "cardTypeId")

  private val floatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "amount")

  @Volatile
  private var constructorRef: Constructor<OrderPaymentInfoRequest>? = null

  /**
   * 45 is the exact length of the result: 21 characters for the prefix, 23 for the class name and
   * 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("OrderPaymentInfoRequest").append(')')
      }

  override fun fromJson(reader: JsonReader): OrderPaymentInfoRequest {
    var type: String? = null
    var cardTypeId: Int? = null
    var cardNumber: String? = null
    var tariffId: Int? = null
    var currencyId: String? = null
    var amount: Float? = null
    var quantity: Int? = null
    // Starts with every bit set, and key index i clears bit i, so a low bit still set marks a key
    // that never appeared. A key present with JSON null still clears its bit and so passes null
    // rather than the default.
    var mask1 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value is skipped whole, including nested objects or arrays, so extra keys do not
          // fail the read.
          reader.skipValue()
        }
        0 -> {
          type = stringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffffe.toInt()
        }
        1 -> {
          cardTypeId = integerAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffffd.toInt()
        }
        2 -> {
          cardNumber = stringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffffb.toInt()
        }
        3 -> {
          tariffId = integerAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffff7.toInt()
        }
        4 -> {
          currencyId = stringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffffef.toInt()
        }
        5 -> {
          amount = floatAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffffdf.toInt()
        }
        6 -> {
          quantity = integerAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffffbf.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffff80 is -1 with only the low seven bits cleared, meaning all seven keys were seen.
    // Example: JSON holding only type and amount clears bits 0 and 5, leaving 0xffffffde, so the
    // else branch runs.
    if (mask1 == 0xffffff80.toInt()) {
      return OrderPaymentInfoRequest(
        type = type,
        cardTypeId = cardTypeId,
        cardNumber = cardNumber,
        tariffId = tariffId,
        currencyId = currencyId,
        amount = amount,
        quantity = quantity,
      )
    } else {
      @Suppress("LocalVariableName")
      val localConstructorRef = constructorRef
      // The parameters are the seven property types, then an Int mask and a
      // DefaultConstructorMarker, which is the shape Kotlin gives a constructor with default
      // arguments; a set bit i makes it use parameter i's default and ignore the value passed.
      val constructorRef = localConstructorRef ?:
          OrderPaymentInfoRequest::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaObjectType, String::class.java, Int::class.javaObjectType,
          String::class.java, Float::class.javaObjectType, Int::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return constructorRef.newInstance(
        type,
        cardTypeId,
        cardNumber,
        tariffId,
        currencyId,
        amount,
        quantity,
        /* mask1 = */ mask1,
        /* DefaultConstructorMarker = */ null,
      )
    }
  }

  /**
   * Null properties are still handed to the delegates; the writer's serializeNulls setting decides
   * whether those pairs reach the output.
   */
  override fun toJson(writer: JsonWriter, value_: OrderPaymentInfoRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("cardTypeId")
    integerAdapter.toJson(writer, value_.cardTypeId)
    writer.name("cardNumber")
    stringAdapter.toJson(writer, value_.cardNumber)
    writer.name("tariffId")
    integerAdapter.toJson(writer, value_.tariffId)
    writer.name("currencyId")
    stringAdapter.toJson(writer, value_.currencyId)
    writer.name("amount")
    floatAdapter.toJson(writer, value_.amount)
    writer.name("quantity")
    integerAdapter.toJson(writer, value_.quantity)
    writer.endObject()
  }
}
