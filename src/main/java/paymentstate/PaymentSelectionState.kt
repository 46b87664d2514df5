package paymentstate

import app.orders.text.CardOrderType
import java.io.Serializable
import ru.pelralin.troika.sdk.features.order.domain.models.CreateOrderParams

/** Arguments ("data") of the select-payment-type screen (16): the kind of order and the order built. */
data class PaymentSelectionState(
    @JvmField val orderType: CardOrderType,
    @JvmField val paramsBuilder: CreateOrderParams.Builder,
) : Serializable
