/*
 * Converts OrderDeliveryInfoRequest to and from JSON with Moshi. It makes one pass over the
 * object, uses a single nullable string adapter for all nine properties and keeps a nine-bit mask
 * of the keys seen. A complete object goes through the public constructor; a partial one goes
 * through the cached reflective defaults constructor along with the mask.
 */
package ru.pelralin.troika.sdk.internal.features.order.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

@Suppress("unused")
internal class OrderDeliveryInfoRequestJsonAdapter(moshi: Moshi) : JsonAdapter<OrderDeliveryInfoRequest>() {
  /**
   * Index i in this list clears bit 1 shl i in fromJson, so "postAddressZip" at index 3 clears
   * 0x8.
   */
  private val options = JsonReader.Options.of("type", "deliveryServiceId", "deliveryVariantId",
      "postAddressZip", "postAddressStreet", "postAddressHouse", "firstname", "surname", "phone")

  /**
   * All nine properties are String?, so this one adapter serves them all; "type" only labels
   * errors.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "type")

  /**
   * Filled when the first partial object arrives and reused after that; the volatile write lets
   * other threads see the stored constructor.
   */
  @Volatile
  private var constructorRef: Constructor<OrderDeliveryInfoRequest>? = null

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("OrderDeliveryInfoRequest").append(')') }

  override fun fromJson(reader: JsonReader): OrderDeliveryInfoRequest {
    var type: String? = null
    var deliveryServiceId: String? = null
    var deliveryVariantId: String? = null
    var postAddressZip: String? = null
    var postAddressStreet: String? = null
    var postAddressHouse: String? = null
    var firstname: String? = null
    var surname: String? = null
    var phone: String? = null
    // All bits set means no key has been read yet. Reading a key, even one with a JSON null value,
    // clears its bit, so that property takes the value read rather than its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          type = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          deliveryServiceId = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          deliveryVariantId = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          postAddressZip = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          postAddressStreet = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          postAddressHouse = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          firstname = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          surname = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          phone = stringAdapter.fromJson(reader)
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
    // Equal to 0xfffffe00 only when all nine bits are cleared. For example, an object with just
    // "type" and "phone" gives -1 and 0x1.inv() and 0x100.inv() = 0xfffffefe, so the defaults path
    // runs.
    if (mask0 == 0xfffffe00.toInt()) {
      return OrderDeliveryInfoRequest(
        type = type,
        deliveryServiceId = deliveryServiceId,
        deliveryVariantId = deliveryVariantId,
        postAddressZip = postAddressZip,
        postAddressStreet = postAddressStreet,
        postAddressHouse = postAddressHouse,
        firstname = firstname,
        surname = surname,
        phone = phone
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      var localConstructor = this.constructorRef
      if (localConstructor == null) {
        // The signature is nine String parameters, then the int mask and a
        // DefaultConstructorMarker, which is the shape of Kotlin's defaults constructor.
        localConstructor =
            OrderDeliveryInfoRequest::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
      }

      // Bits still set in mask0 choose the declared defaults for absent keys; the final null fills
      // the marker slot.
      return localConstructor.newInstance(
          type,
          deliveryServiceId,
          deliveryVariantId,
          postAddressZip,
          postAddressStreet,
          postAddressHouse,
          firstname,
          surname,
          phone,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: OrderDeliveryInfoRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Keys are written in declaration order. A null property goes through nullValue, and the
    // writer's serializeNulls setting decides whether that pair appears.
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("deliveryServiceId")
    stringAdapter.toJson(writer, value_.deliveryServiceId)
    writer.name("deliveryVariantId")
    stringAdapter.toJson(writer, value_.deliveryVariantId)
    writer.name("postAddressZip")
    stringAdapter.toJson(writer, value_.postAddressZip)
    writer.name("postAddressStreet")
    stringAdapter.toJson(writer, value_.postAddressStreet)
    writer.name("postAddressHouse")
    stringAdapter.toJson(writer, value_.postAddressHouse)
    writer.name("firstname")
    stringAdapter.toJson(writer, value_.firstname)
    writer.name("surname")
    stringAdapter.toJson(writer, value_.surname)
    writer.name("phone")
    stringAdapter.toJson(writer, value_.phone)
    writer.endObject()
  }
}
