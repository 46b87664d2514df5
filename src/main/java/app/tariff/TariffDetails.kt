package app.tariff

import java.io.Serializable
import ru.pelralin.troika.core.schemas.models.CardAvailableService
import ru.pelralin.troika.sdk.features.card.domain.models.CardTariffData
import sydario.TicketState

/**
 * What the tariff details sheet of the main screen shows: the tariff, the state of the ticket it
 * is shown for (e.g. WRITE_TICKET for a purchased one not yet on the card) and that ticket.
 */
data class TariffDetails(
    val tariff: CardTariffData,
    val ticketState: TicketState,
    val service: CardAvailableService?,
) : Serializable
