package ru.pelralin.troika.ui.tariffDetails

import ru.pelralin.troika.core.schemas.models.CardAvailableService
import ru.pelralin.troika.sdk.features.card.domain.models.CardTariffData

/** What the screen that opened the tariff details sheet does with its actions. */
interface TariffDetailsListener {
    /** Buy (or select) the tariff the sheet shows. */
    fun onTariffSelected(tariff: CardTariffData)

    /** A service of the card (a ticket on it) picked in the sheet. */
    fun onServiceSelected(service: CardAvailableService) {}

    /** Write the bought ticket of service onto the card. */
    fun onWriteTicket(service: CardAvailableService) {}
}
