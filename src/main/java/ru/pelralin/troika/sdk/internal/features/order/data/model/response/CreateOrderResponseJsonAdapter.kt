/*
 * Reads and writes CreateOrderResponse as a JSON object of five keys. fromJson stores each
 * recognized value in a local and raises a matching seen flag. It then builds the object with its
 * no-argument constructor and assigns only the properties whose key appeared, so the rest keep
 * their initial values. Unknown keys are skipped, and for a repeated key the last value wins.
 * toJson writes all five names in alphabetical order.
 */
package ru.pelralin.troika.sdk.internal.features.order.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import ru.pelralin.troika.sdk.internal.features.tickets.data.response.CardAvailableServiceResponse

internal class CreateOrderResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CreateOrderResponse>() {
  /**
   * Names are in alphabetical order, and their positions 0 to 4 are the branch numbers in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("downloadUrl", "id", "invoiceList",
      "orderTariffList", "totalAmount")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "downloadUrl")

  /**
   * Shared by id and totalAmount.
   */
  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  /**
   * The List is built with Types.newParameterizedType so the element type is not lost to erasure;
   * each item is read by the Moshi instance's adapter for OrderInvoiceInfoResponse.
   */
  private val invoiceListAdapter: JsonAdapter<List<OrderInvoiceInfoResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      OrderInvoiceInfoResponse::class.java), emptySet(), "invoiceList")

  private val orderTariffListAdapter:
      JsonAdapter<List<CardAvailableServiceResponse>?> = moshi.adapter(
      Types.newParameterizedType(List::class.java, CardAvailableServiceResponse::class.java),
      emptySet(), "orderTariffList")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("CreateOrderResponse").append(')')
      }

  override fun fromJson(reader: JsonReader): CreateOrderResponse {
    var downloadUrl: String? = null
    var invoiceList: List<OrderInvoiceInfoResponse>? = null
    var orderTariffList: List<CardAvailableServiceResponse>? = null
    var id: Int? = null
    var totalAmount: Int? = null
    // A missing key and a key with JSON null both leave the local null, but only the second sets
    // the flag and so assigns null over the property's initial value.
    var downloadUrlSet: Boolean = false
    var idSet: Boolean = false
    var invoiceListSet: Boolean = false
    var orderTariffListSet: Boolean = false
    var totalAmountSet: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
          // continue only moves on to the next name; the other branches reach the same point by
          // leaving the when.
          continue
        }
        0 -> {
          downloadUrl = stringAdapter.fromJson(reader)
          downloadUrlSet = true
        }
        1 -> {
          id = integerAdapter.fromJson(reader)
          idSet = true
        }
        2 -> {
          invoiceList = invoiceListAdapter.fromJson(reader)
          invoiceListSet = true
        }
        3 -> {
          orderTariffList = orderTariffListAdapter.fromJson(reader)
          orderTariffListSet = true
        }
        4 -> {
          totalAmount = integerAdapter.fromJson(reader)
          totalAmountSet = true
        }
      }
    }
    reader.endObject()
    // Properties are assigned after construction because the class takes no constructor
    // parameters.
    val result = CreateOrderResponse()
    if (downloadUrlSet) {
      result.downloadUrl = downloadUrl
    }
    if (idSet) {
      result.id = id
    }
    if (invoiceListSet) {
      result.invoiceList = invoiceList
    }
    if (orderTariffListSet) {
      result.orderTariffList = orderTariffList
    }
    if (totalAmountSet) {
      result.totalAmount = totalAmount
    }
    return result
  }

  /**
   * Null properties are passed to the delegates as null, and the writer's serializeNulls setting
   * decides whether those pairs are kept.
   */
  override fun toJson(writer: JsonWriter, value_: CreateOrderResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("downloadUrl")
    stringAdapter.toJson(writer, value_.downloadUrl)
    writer.name("id")
    integerAdapter.toJson(writer, value_.id)
    writer.name("invoiceList")
    invoiceListAdapter.toJson(writer, value_.invoiceList)
    writer.name("orderTariffList")
    orderTariffListAdapter.toJson(writer, value_.orderTariffList)
    writer.name("totalAmount")
    integerAdapter.toJson(writer, value_.totalAmount)
    writer.endObject()
  }
}
