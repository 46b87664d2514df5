/*
 * Converts CreateOrderBodyRequest to and from JSON with Moshi. fromJson walks the object once,
 * matches each key against options and hands its value to a child adapter for that type. A bit
 * mask records which of the nine keys appeared. If all nine appeared, the public constructor is
 * called directly; otherwise a cached reflective constructor gets the mask so that Kotlin defaults
 * fill the gaps. toJson writes the nine keys in a fixed order.
 */
package ru.pelralin.troika.sdk.internal.features.order.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

@Suppress("unused")
internal class CreateOrderBodyRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CreateOrderBodyRequest>() {
  /**
   * This order sets both the index selectName returns and the mask bit for each property: index i
   * clears bit 1 shl i, so "deliveryData" at index 8 clears 0x100.
   */
  private val options = JsonReader.Options.of("vatNumber", "legalEntityTypeId", "name", "email",
      "phone", "firstname", "surname", "orderData", "deliveryData")

  /**
   * One nullable string adapter serves all six String? properties; the trailing name only labels
   * errors.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "vatNumber")

  /**
   * javaObjectType requests the boxed Integer adapter, which fits the nullable Int? property.
   */
  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "legalEntityTypeId")

  private val nullableListOfOrderPaymentInfoRequestAdapter:
      JsonAdapter<List<OrderPaymentInfoRequest>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, OrderPaymentInfoRequest::class.java),
      emptySet(), "paymentInfo")

  private val nullableOrderDeliveryInfoRequestAdapter: JsonAdapter<OrderDeliveryInfoRequest?> =
      moshi.adapter(OrderDeliveryInfoRequest::class.java, emptySet(), "deliveryInfo")

  /**
   * Stores the defaults constructor after its first reflective lookup. Concurrent first calls may
   * each look it up, and any of them stores the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<CreateOrderBodyRequest>? = null

  /**
   * A capacity of 44 is the exact result length: 21 for "GeneratedJsonAdapter(", 22 for the class
   * name and 1 for ")".
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("CreateOrderBodyRequest").append(')') }

  override fun fromJson(reader: JsonReader): CreateOrderBodyRequest {
    var vatNumber: String? = null
    var legalEntityTypeId: Int? = null
    var orgName: String? = null
    var email: String? = null
    var phone: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var paymentInfo: List<OrderPaymentInfoRequest>? = null
    var deliveryInfo: OrderDeliveryInfoRequest? = null
    // All bits start set. Reading a key clears its bit, even when the value is a JSON null, so a
    // bit that is still set means that key was absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value; its bit is already clear, so the mask does
        // not change.
        0 -> {
          vatNumber = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          legalEntityTypeId = intAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          orgName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          email = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          phone = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          firstName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          lastName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          paymentInfo = nullableListOfOrderPaymentInfoRequestAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          deliveryInfo = nullableOrderDeliveryInfoRequestAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffe00 is -1 with the low nine bits cleared, so only a body with all nine keys skips the
    // defaults path. For example, a body with just "email" leaves mask0 as 0xfffffff7 and goes to
    // the else branch.
    if (mask0 == 0xfffffe00.toInt()) {
      return CreateOrderBodyRequest(
        vatNumber = vatNumber,
        legalEntityTypeId = legalEntityTypeId,
        orgName = orgName,
        email = email,
        phone = phone,
        firstName = firstName,
        lastName = lastName,
        paymentInfo = paymentInfo,
        deliveryInfo = deliveryInfo
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      var localConstructor = this.constructorRef
      if (localConstructor == null) {
        // Kotlin's defaults constructor takes the nine property types, then an int mask and a
        // DefaultConstructorMarker.
        localConstructor = CreateOrderBodyRequest::class.java.getDeclaredConstructor(
            String::class.java,
            Int::class.javaObjectType,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            List::class.java,
            OrderDeliveryInfoRequest::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
      }

      // Each bit still set in mask0 makes that parameter take its declared default instead of the
      // null passed here; the final null fills the marker slot.
      return localConstructor.newInstance(
          vatNumber,
          legalEntityTypeId,
          orgName,
          email,
          phone,
          firstName,
          lastName,
          paymentInfo,
          deliveryInfo,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CreateOrderBodyRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Each property is written under its JSON key. A null property goes through nullValue, and the
    // writer's serializeNulls setting decides whether that pair appears.
    writer.beginObject()
    writer.name("vatNumber")
    stringAdapter.toJson(writer, value_.vatNumber)
    writer.name("legalEntityTypeId")
    intAdapter.toJson(writer, value_.legalEntityTypeId)
    writer.name("name")
    stringAdapter.toJson(writer, value_.orgName)
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("phone")
    stringAdapter.toJson(writer, value_.phone)
    writer.name("firstname")
    stringAdapter.toJson(writer, value_.firstName)
    writer.name("surname")
    stringAdapter.toJson(writer, value_.lastName)
    writer.name("orderData")
    nullableListOfOrderPaymentInfoRequestAdapter.toJson(writer, value_.paymentInfo)
    writer.name("deliveryData")
    nullableOrderDeliveryInfoRequestAdapter.toJson(writer, value_.deliveryInfo)
    writer.endObject()
  }
}
