/*
 * Holds the order details read from a JSON response: order type, card type id and nested card
 * type, card number, tariff, currency, amount and quantity. Every field is nullable and stays null
 * when its key is absent.
 */
package ru.pelralin.troika.sdk.internal.features.order.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ru.pelralin.troika.sdk.internal.features.card.data.model.response.CardTypeResponse

/**
 * Moshi pairs this class with OrderDataResponseJsonAdapter by its name instead of reflecting over
 * its properties.
 */
@JsonClass(generateAdapter = true)
internal class OrderDataResponse(
    @Json(name = "type")
    var type: String? = null,
    @Json(name = "cardTypeId")
    var cardTypeId: Int? = null,
    @Json(name = "cardType")
    var cardType: CardTypeResponse? = null,
    @Json(name = "cardNumber")
    var cardNumber: String? = null,
    @Json(name = "tariffId")
    var tariffId: Int? = null,
    @Json(name = "currencyId")
    var currencyId: String? = null,
    @Json(name = "amount")
    var amount: Float? = null,
    @Json(name = "quantity")
    var quantity: Int? = null,
)
