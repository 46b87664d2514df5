/*
 * Serves as either the success or the failure callback of a tariff request for the card's current
 * service, with index choosing which. The argument's type must match the index, or the cast
 * throws.
 */
package app.nfc.read

import app.tariff.TariffDetails
import sydario.TicketState
import ru.pelralin.troika.core.schemas.models.CardCurrentService
import ru.pelralin.troika.sdk.features.card.domain.models.CardTariffData
import ru.pelralin.troika.sdk.features.card.domain.models.GetCardTariffsError
import ru.pelralin.troika.ui.main.mvp.MainViewPresenter

/**
 * Index 0 shows the ticket screen, marked active or inactive from the current service. Any other
 * index handles a GetCardTariffsError with CardServiceErrorRouter variant 1.
 */
class CurrentServiceTariffLambda(
    val unsubscribe: MainViewPresenter,
    val countdownState: CardCurrentService,
    val index: Int
) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        when (index) {
            0 -> {
                val tariff = p1 as CardTariffData
                // The ticket state follows the service's isActiveTicket flag. The third
                // TariffDetails slot is null here, where TariffLambda passes its
                // CardAvailableService.
                unsubscribe.viewState.showTariffDetails(
                    TariffDetails(
                        tariff, if (countdownState.isActiveTicket) TicketState.ACTIVE_TICKET else TicketState.INACTIVE_TICKET, null
                    )
                )
            }
            else -> {
                (p1 as GetCardTariffsError).handleError(CardServiceErrorRouter(unsubscribe, countdownState, 1))
            }
        }
    }
}
