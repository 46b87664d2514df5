package app.tariffs

import app.activity.PresenterErrorHandler
import app.tariffgroups.TariffGroupItem
import ru.pelralin.troika.sdk.common.PelraLinResult
import ru.pelralin.troika.sdk.features.card.core.enumeration.TariffGroup
import ru.pelralin.troika.sdk.features.card.domain.models.GetCardTariffsError
import ru.pelralin.troika.sdk.features.card.domain.models.GetCardTariffsResult
import ru.pelralin.troika.ui.selectTariff.mvp.SelectTariffView
import ru.pelralin.troika.ui.selectTariff.mvp.SelectTariffViewPresenter

class SelectTariffResultHandler(
    val presenter: SelectTariffViewPresenter,
) : (PelraLinResult<*, *>) -> Unit {
    /**
     * Hide the loading indicator before branching, so it clears on both failure and success.
     */
    override fun invoke(result: PelraLinResult<*, *>) {
        (presenter.viewState as SelectTariffView).showLoading(false)
        when (result) {
            is PelraLinResult.Failure -> {
                (result.error as GetCardTariffsError).handleError(PresenterErrorHandler(presenter, 5))
            }
            is PelraLinResult.Success -> {
                val getCardTariffsResult = result.value as GetCardTariffsResult
                // Clearing first keeps only the latest response, so repeated loads never
                // accumulate duplicate tariffs.
                presenter.tariffs.clear()
                presenter.tariffs.addAll(getCardTariffsResult.tariffs)

                (presenter.viewState as SelectTariffView)
                    .updatePages(
                        presenter.tariffs
                            .let { cardTariffs ->
                                TariffGroup
                                    .values()
                                    .map { tariffGroup ->
                                        TariffGroupItem(
                                            tariffGroup = tariffGroup,
                                            cardTariffs = cardTariffs.filter { it.tariffGroup == tariffGroup },
                                        )
                                    }.filter { it.cardTariffs.isNotEmpty() }
                            },
                    )
            }
        }
    }
}
