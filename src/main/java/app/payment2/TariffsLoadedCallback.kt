/*
 * Handles the card tariffs response for the payment-completed presenter. A failure's error goes to
 * a PresenterErrorHandler of kind 4. A success stores the full tariff list in Hawk under
 * "card_tariffs" and passes the tariff whose id equals tariffId to the PaymentStateUpdater.
 */
package app.payment2

import com.orhanobut.hawk.Hawk
import app.activity.PresenterErrorHandler
import ru.pelralin.troika.sdk.common.PelraLinResult
import ru.pelralin.troika.sdk.features.card.domain.models.GetCardTariffsError
import ru.pelralin.troika.sdk.features.card.domain.models.GetCardTariffsResult
import ru.pelralin.troika.ui.paymentCompleted.mvp.PaymentCompletedViewPresenter

class TariffsLoadedCallback(
    private val presenter: PaymentCompletedViewPresenter,
    private val onTariffSelected: PaymentStateUpdater,
    private val tariffId: String
) :
    (PelraLinResult<GetCardTariffsResult, GetCardTariffsError>) -> Unit {

    override operator fun invoke(result: PelraLinResult<GetCardTariffsResult, GetCardTariffsError>) {
        presenter.viewState.showLoading(false)
        if (result is PelraLinResult.Failure) {
            (result.error as GetCardTariffsError).handleError(PresenterErrorHandler(presenter, 4))
        } else if (result is PelraLinResult.Success) {
            val tariffs = (result.value as GetCardTariffsResult).tariffs
            // The settings manager is initialised before the Hawk write.
            presenter.settingsManager.ensureInitialized()
            Hawk.put("card_tariffs", tariffs)
            // If no tariff matches, nothing more is shown. If ids repeat, only the first match is
            // used.
            tariffs.firstOrNull { it.id == tariffId }?.let { card ->
                onTariffSelected.invoke(card)
            }
        }
    }
}
