package orderargs

import app.tariffs.OrderStep
import java.io.Serializable
import zenvavan.OrderCardItem

/**
 * Arguments ("data") of the select-tariff screen (18) opened from the orders screen: step ORDER,
 * and the new-card order row the tariff is for (null when the tariff is for the own cards).
 */
data class OrderArgs(
    val step: OrderStep,
    val order: OrderCardItem?,
) : Serializable
