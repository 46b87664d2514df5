package ru.pelralin.troika.sdk.features.order.domain.models

import java.io.Serializable
import ru.pelralin.troika.sdk.features.card.domain.models.CardTariffData
import ru.pelralin.troika.sdk.features.card.domain.models.CardTypeData
import ru.pelralin.troika.sdk.features.order.core.enumeration.OrderType

/**
 * One item of an order to create: [quantity] times the tariff [tariffId] at [amount] each, either
 * on a new card of type [cardTypeId] ([OrderType.NEW_CARD]) or on the card [cardNumber]
 * ([OrderType.OWN_CARD]).
 */
data class OrderPaymentInfoParams(
    val type: OrderType?,
    val cardTypeId: Int?,
    val cardNumber: String?,
    val tariffId: Int?,
    val currencyId: String?,
    val amount: Float?,
    val quantity: Int?,
) : Serializable {

    /** Collects an item step by step; unset fields stay null, except quantity which starts at 1. */
    class Builder : Serializable {
        private var type: OrderType? = null
        private var cardTypeId: Int? = null
        private var cardNumber: String? = null
        private var tariffId: Int? = null
        private var currencyId: String? = null
        private var amount: Float? = null
        private var quantity: Int? = 1

        fun type(type: OrderType?) = apply { this.type = type }

        fun cardNumber(cardNumber: String?) = apply { this.cardNumber = cardNumber }

        /** Takes the card type's id; a null card type clears it. */
        fun cardType(cardType: CardTypeData?) = apply { this.cardTypeId = cardType?.id?.toIntOrNull() }

        /** Takes the tariff's id and currency; a null tariff clears both. */
        fun tariff(tariff: CardTariffData?) = apply {
            this.tariffId = tariff?.id?.toIntOrNull()
            this.currencyId = tariff?.currencyId?.ifEmpty { null }
        }

        fun quantity(quantity: Int) = apply { this.quantity = quantity }

        fun amount(amount: Int) = apply { this.amount = amount.toFloat() }

        fun build() = OrderPaymentInfoParams(
            type = type,
            cardTypeId = cardTypeId,
            cardNumber = cardNumber,
            tariffId = tariffId,
            currencyId = currencyId,
            amount = amount,
            quantity = quantity,
        )
    }
}
