package app.orders

import java.io.Serializable
import ru.pelralin.troika.sdk.features.card.domain.models.CardTariffData
import zenvavan.OrderCardItem

/**
 * The result (code 200) the select-tariff screen returns to the orders screen: the tariff, and
 * the new-card order row it was chosen for (null for the own cards being topped up).
 */
data class CardTariffSelection(
    val tariff: CardTariffData,
    val card: OrderCardItem?,
) : Serializable
