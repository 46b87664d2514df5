/*
 * Holds the reply fields as mutable nullable properties that start as null, so
 * CreateOrderResponseJsonAdapter can build it empty and assign only the keys that were present.
 */
package ru.pelralin.troika.sdk.internal.features.order.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ru.pelralin.troika.sdk.internal.features.tickets.data.response.CardAvailableServiceResponse

@JsonClass(generateAdapter = true)
internal class CreateOrderResponse {
  @Json(name = "id")
  var id: Int? = null

  /**
   * This is an Int here, while GetOrderByIdResponse keeps its totalAmount as a String.
   */
  @Json(name = "totalAmount")
  var totalAmount: Int? = null

  @Json(name = "downloadUrl")
  var downloadUrl: String? = null

  @Json(name = "invoiceList")
  var invoiceList: List<OrderInvoiceInfoResponse>? = null

  @Json(name = "orderTariffList")
  var orderTariffList: List<CardAvailableServiceResponse>? = null
}
