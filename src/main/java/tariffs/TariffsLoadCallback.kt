package tariffs

import app.tariffgroups.TariffGroupItem
import ru.pelralin.troika.sdk.common.PelraLinResult
import ru.pelralin.troika.sdk.features.card.core.enumeration.TariffGroup
import ru.pelralin.troika.sdk.features.card.domain.models.GetCardTariffsError
import ru.pelralin.troika.sdk.features.card.domain.models.GetCardTariffsErrors
import ru.pelralin.troika.sdk.features.card.domain.models.GetCardTariffsResult
import ru.pelralin.troika.sdk.core.rest.responses.PelraLinTroikaServerError
import ru.pelralin.troika.ui.tariffs.mvp.TariffsViewPresenter

/**
 * The tariffs of the selected region for the tariffs screen: kept in presenter.tariffList and
 * shown a page per tariff group; a failure goes to the presenter's ErrorProcessor with a reload
 * as the retry.
 */
class TariffsLoadCallback(
    private val presenter: TariffsViewPresenter,
) : (PelraLinResult<GetCardTariffsResult, GetCardTariffsError>) -> Unit {

    override fun invoke(result: PelraLinResult<GetCardTariffsResult, GetCardTariffsError>) {
        presenter.viewState.showLoading(false)
        when (result) {
            is PelraLinResult.Success -> {
                presenter.tariffList.clear()
                presenter.tariffList.addAll(result.value.tariffs)
                presenter.viewState.updatePages(
                    TariffGroup.values()
                        .map { group -> TariffGroupItem(group, presenter.tariffList.filter { it.tariffGroup == group }) }
                        .filter { it.cardTariffs.isNotEmpty() },
                )
            }
            is PelraLinResult.Failure -> result.error.handleError(object : GetCardTariffsErrors {
                override fun serverError(error: PelraLinTroikaServerError) = onError(error)
                override fun otherError(error: Throwable) = onError(error)
            })
        }
    }

    private fun onError(error: Throwable) {
        presenter.networkUtils.processError(error, presenter) { presenter.loadData() }
    }
}
