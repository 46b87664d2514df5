/*
 * Reads and writes GetOrderByIdResponse as a JSON object of fourteen keys. It uses six delegate
 * adapters from the Moshi instance: one for Strings, one for Ints, one for the nested delivery
 * object and three for typed lists. fromJson walks the object once, storing each recognized value
 * in a local and raising a matching seen flag. It then constructs an empty object and copies over
 * only the flagged values. Unknown keys are skipped, and a repeated key keeps its last value.
 * toJson writes all fourteen names in the same alphabetical order.
 */
package ru.pelralin.troika.sdk.internal.features.order.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import ru.pelralin.troika.sdk.internal.features.delivery.data.model.response.DeliveryInfoResponse
import ru.pelralin.troika.sdk.internal.features.tickets.data.response.CardAvailableServiceResponse

internal class GetOrderByIdResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetOrderByIdResponse>() {
  /**
   * The names are in alphabetical order, and each name's position, from deliveryAmount at 0 to
   * vatNumber at 13, is its branch number in fromJson; adding a key means renumbering every later
   * branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("deliveryAmount", "deliveryData",
      "downloadUrl", "id", "invoiceList", "legalEntityTypeId", "name", "orderData",
      "orderTariffList", "paidAt", "paidVia", "status", "totalAmount", "vatNumber")

  /**
   * Used for eight properties: deliveryAmount, downloadUrl, name, paidAt, paidVia, status,
   * totalAmount and vatNumber.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "deliveryAmount")

  /**
   * Nested delivery objects are read and written entirely by whatever adapter the Moshi instance
   * holds for DeliveryInfoResponse.
   */
  private val deliveryInfoAdapter: JsonAdapter<DeliveryInfoResponse?> =
      moshi.adapter(DeliveryInfoResponse::class.java, emptySet(), "deliveryData")

  /**
   * Used for both id and legalEntityTypeId.
   */
  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  /**
   * The lists are requested through Types.newParameterizedType so the element type is not lost to
   * erasure and each item goes through the adapter for that element type.
   */
  private val invoiceListAdapter: JsonAdapter<List<OrderInvoiceInfoResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      OrderInvoiceInfoResponse::class.java), emptySet(), "invoiceList")

  private val orderDataAdapter: JsonAdapter<List<OrderDataResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, OrderDataResponse::class.java),
      emptySet(), "orderData")

  private val orderTariffListAdapter:
      JsonAdapter<List<CardAvailableServiceResponse>?> = moshi.adapter(
      Types.newParameterizedType(List::class.java, CardAvailableServiceResponse::class.java),
      emptySet(), "orderTariffList")

  /**
   * 42 is the exact length: 21 characters for the prefix, 20 for the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("GetOrderByIdResponse").append(')')
      }

  override fun fromJson(reader: JsonReader): GetOrderByIdResponse {
    var deliveryAmount: String? = null
    var deliveryData: DeliveryInfoResponse? = null
    var downloadUrl: String? = null
    var id: Int? = null
    var invoiceList: List<OrderInvoiceInfoResponse>? = null
    var legalEntityTypeId: Int? = null
    var name: String? = null
    var orderData: List<OrderDataResponse>? = null
    var orderTariffList: List<CardAvailableServiceResponse>? = null
    var paidAt: String? = null
    var paidVia: String? = null
    var status: String? = null
    var totalAmount: String? = null
    var vatNumber: String? = null
    // There are fourteen flags, one per key, and each marks a key that appeared even when its
    // value was JSON null; without them an explicit null and a missing key would look the same.
    var deliveryAmountSet: Boolean = false
    var deliveryDataSet: Boolean = false
    var downloadUrlSet: Boolean = false
    var idSet: Boolean = false
    var invoiceListSet: Boolean = false
    var legalEntityTypeIdSet: Boolean = false
    var nameSet: Boolean = false
    var orderDataSet: Boolean = false
    var orderTariffListSet: Boolean = false
    var paidAtSet: Boolean = false
    var paidViaSet: Boolean = false
    var statusSet: Boolean = false
    var totalAmountSet: Boolean = false
    var vatNumberSet: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      // Example: the key status gives index 11 and is read as a String, while a key absent from
      // options, such as foo, gives -1.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes a nested object or array whole, leaving the reader at the next
          // name.
          reader.skipValue()
        }
        0 -> {
          deliveryAmount = stringAdapter.fromJson(reader)
          deliveryAmountSet = true
        }
        1 -> {
          // The delegate consumes the whole nested object before the loop reads the next name.
          deliveryData = deliveryInfoAdapter.fromJson(reader)
          deliveryDataSet = true
        }
        2 -> {
          downloadUrl = stringAdapter.fromJson(reader)
          downloadUrlSet = true
        }
        3 -> {
          id = integerAdapter.fromJson(reader)
          idSet = true
        }
        4 -> {
          invoiceList = invoiceListAdapter.fromJson(reader)
          invoiceListSet = true
        }
        5 -> {
          legalEntityTypeId = integerAdapter.fromJson(reader)
          legalEntityTypeIdSet = true
        }
        6 -> {
          name = stringAdapter.fromJson(reader)
          nameSet = true
        }
        7 -> {
          orderData = orderDataAdapter.fromJson(reader)
          orderDataSet = true
        }
        8 -> {
          orderTariffList = orderTariffListAdapter.fromJson(reader)
          orderTariffListSet = true
        }
        9 -> {
          paidAt = stringAdapter.fromJson(reader)
          paidAtSet = true
        }
        10 -> {
          paidVia = stringAdapter.fromJson(reader)
          paidViaSet = true
        }
        11 -> {
          status = stringAdapter.fromJson(reader)
          statusSet = true
        }
        12 -> {
          totalAmount = stringAdapter.fromJson(reader)
          totalAmountSet = true
        }
        13 -> {
          vatNumber = stringAdapter.fromJson(reader)
          vatNumberSet = true
        }
      }
    }
    reader.endObject()
    // Built empty, then only the flagged properties are assigned; unflagged ones keep the class's
    // initial null.
    val result = GetOrderByIdResponse()
    if (deliveryAmountSet) {
      result.deliveryAmount = deliveryAmount
    }
    if (deliveryDataSet) {
      result.deliveryData = deliveryData
    }
    if (downloadUrlSet) {
      result.downloadUrl = downloadUrl
    }
    if (idSet) {
      result.id = id
    }
    if (invoiceListSet) {
      result.invoiceList = invoiceList
    }
    if (legalEntityTypeIdSet) {
      result.legalEntityTypeId = legalEntityTypeId
    }
    if (nameSet) {
      result.name = name
    }
    if (orderDataSet) {
      result.orderData = orderData
    }
    if (orderTariffListSet) {
      result.orderTariffList = orderTariffList
    }
    if (paidAtSet) {
      result.paidAt = paidAt
    }
    if (paidViaSet) {
      result.paidVia = paidVia
    }
    if (statusSet) {
      result.status = status
    }
    if (totalAmountSet) {
      result.totalAmount = totalAmount
    }
    if (vatNumberSet) {
      result.vatNumber = vatNumber
    }
    return result
  }

  /**
   * Every property is written, null or not, in the same order as options. A null top-level value
   * is refused, so callers that need JSON null must wrap this adapter.
   */
  override fun toJson(writer: JsonWriter, value_: GetOrderByIdResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("deliveryAmount")
    stringAdapter.toJson(writer, value_.deliveryAmount)
    writer.name("deliveryData")
    deliveryInfoAdapter.toJson(writer, value_.deliveryData)
    writer.name("downloadUrl")
    stringAdapter.toJson(writer, value_.downloadUrl)
    writer.name("id")
    integerAdapter.toJson(writer, value_.id)
    writer.name("invoiceList")
    invoiceListAdapter.toJson(writer, value_.invoiceList)
    writer.name("legalEntityTypeId")
    integerAdapter.toJson(writer, value_.legalEntityTypeId)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("orderData")
    orderDataAdapter.toJson(writer, value_.orderData)
    writer.name("orderTariffList")
    orderTariffListAdapter.toJson(writer, value_.orderTariffList)
    writer.name("paidAt")
    stringAdapter.toJson(writer, value_.paidAt)
    writer.name("paidVia")
    stringAdapter.toJson(writer, value_.paidVia)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("totalAmount")
    stringAdapter.toJson(writer, value_.totalAmount)
    writer.name("vatNumber")
    stringAdapter.toJson(writer, value_.vatNumber)
    writer.endObject()
  }
}
