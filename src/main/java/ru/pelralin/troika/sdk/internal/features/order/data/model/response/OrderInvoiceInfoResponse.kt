/*
 * Holds invoice details for an order read from JSON: number, description, integer amount, payment
 * URL and expiration date kept as a raw string, all nullable.
 */
package ru.pelralin.troika.sdk.internal.features.order.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal class OrderInvoiceInfoResponse(
    @Json(name = "number")
    var number: String? = null,
    @Json(name = "description")
    var description: String? = null,
    @Json(name = "amount")
    var amount: Int? = null,
    @Json(name = "paymentUrl")
    var paymentUrl: String? = null,
    @Json(name = "expirationDate")
    var expirationDate: String? = null,
)
