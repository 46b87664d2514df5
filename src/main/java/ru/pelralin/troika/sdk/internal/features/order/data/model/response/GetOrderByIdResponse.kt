/*
 * Holds the order details read by GetOrderByIdResponseJsonAdapter as mutable properties that stay
 * null until their key is assigned. Nested values use the order-data, invoice, delivery and tariff
 * response types.
 */
package ru.pelralin.troika.sdk.internal.features.order.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ru.pelralin.troika.sdk.internal.features.delivery.data.model.response.DeliveryInfoResponse
import ru.pelralin.troika.sdk.internal.features.tickets.data.response.CardAvailableServiceResponse

@JsonClass(generateAdapter = true)
internal class GetOrderByIdResponse {
  @Json(name = "id")
  var id: Int? = null

  /**
   * Unlike CreateOrderResponse, totalAmount and deliveryAmount are Strings. Moshi's string reading
   * also accepts a JSON number and returns its text, so either form loads.
   */
  @Json(name = "totalAmount")
  var totalAmount: String? = null

  @Json(name = "downloadUrl")
  var downloadUrl: String? = null

  @Json(name = "orderData")
  var orderData: List<OrderDataResponse>? = null

  @Json(name = "invoiceList")
  var invoiceList: List<OrderInvoiceInfoResponse>? = null

  @Json(name = "status")
  var status: String? = null

  @Json(name = "paidAt")
  var paidAt: String? = null

  @Json(name = "paidVia")
  var paidVia: String? = null

  @Json(name = "name")
  var name: String? = null

  @Json(name = "vatNumber")
  var vatNumber: String? = null

  @Json(name = "deliveryAmount")
  var deliveryAmount: String? = null

  /**
   * A single nested object, not a list, read by the Moshi adapter for DeliveryInfoResponse.
   */
  @Json(name = "deliveryData")
  var deliveryData: DeliveryInfoResponse? = null

  @Json(name = "legalEntityTypeId")
  var legalEntityTypeId: Int? = null

  @Json(name = "orderTariffList")
  var orderTariffList: List<CardAvailableServiceResponse>? = null
}
