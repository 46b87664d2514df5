package organizationargs

import app.orders.text.CardOrderType
import java.io.Serializable
import ru.pelralin.troika.sdk.features.order.domain.models.CreateOrderParams

/**
 * Arguments ("data") of the organisation list (screen 10): the kind of order, the order being
 * built, and the organisation it is paid by (empty until one is chosen).
 */
data class PaymentArgs @JvmOverloads constructor(
    @JvmField val orderType: CardOrderType,
    @JvmField val paramsBuilder: CreateOrderParams.Builder,
    @JvmField val organizationId: String = "",
) : Serializable
