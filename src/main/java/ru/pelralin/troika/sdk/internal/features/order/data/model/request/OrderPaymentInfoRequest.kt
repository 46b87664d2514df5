/*
 * Describes one payment line of an order: card type and number, tariff, currency, amount and
 * quantity.
 */
package ru.pelralin.troika.sdk.internal.features.order.data.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Kotlin callers that omit currencyId get "RUB" and those that omit quantity get 1; every other
 * property defaults to null.
 */
@JsonClass(generateAdapter = true)
internal class OrderPaymentInfoRequest(
    @Json(name = "type")        val type: String? = null,
    @Json(name = "cardTypeId")  val cardTypeId: Int? = null,
    @Json(name = "cardNumber")  val cardNumber: String? = null,
    @Json(name = "tariffId")    val tariffId: Int? = null,
    @Json(name = "currencyId")  val currencyId: String? = "RUB",
    @Json(name = "amount")      val amount: Float? = null,
    @Json(name = "quantity")    val quantity: Int? = 1
)
