package app.tariff.select

import ru.pelralin.troika.sdk.features.card.domain.models.CardTariffData
import ru.pelralin.troika.ui.selectTariff.SelectTariffFragment
import sydario.TicketState

/**
 * Handles a chosen tariff: shows it for purchase ([optionId] 0) or passes it to the presenter.
 */
internal class TariffSelectHandler(private val fragment: SelectTariffFragment
                                   ,private val optionId: Int
)
    : Function1<CardTariffData, Unit> {
    /**
     * Any non-zero optionId, not only 1, takes the presenter branch. Only 0 shows the tariff with
     * BUY_TICKET state.
     */
    override fun invoke(tariff: CardTariffData): Unit = if (optionId== 0) {
        fragment.presenter.viewState.showTariffDetails(tariff, TicketState.BUY_TICKET)
    } else {
        fragment.presenter.selectTariff(tariff)
    }
}
