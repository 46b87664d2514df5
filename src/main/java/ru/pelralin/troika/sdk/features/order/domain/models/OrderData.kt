package ru.pelralin.troika.sdk.features.order.domain.models

import java.io.Serializable
import ru.pelralin.troika.sdk.features.card.domain.models.CardTypeData
import ru.pelralin.troika.sdk.features.order.core.enumeration.OrderType

/**
 * One item of an order as the server stored it: a new card of [cardType] or a top-up of
 * [cardNumber], with [quantity] times the tariff [tariffId] at [amount] each.
 */
data class OrderData(
    val type: OrderType?,
    val cardTypeId: Int,
    val cardType: CardTypeData?,
    val cardNumber: String,
    val tariffId: Int,
    val currencyId: String,
    val amount: Float,
    val quantity: Int,
) : Serializable
