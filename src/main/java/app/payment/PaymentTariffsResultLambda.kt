/*
 * Handles the card tariffs result for the payment presenter. Loading is hidden for either outcome.
 * A failure goes to handleError with a PresenterErrorHandler of kind 3. A success replaces
 * presenter.tariffs, shows the content and the autocomplete list, and picks a default tariff when
 * none is selected yet.
 */
package app.payment

import app.activity.PresenterErrorHandler
import ru.pelralin.troika.sdk.common.PelraLinResult
import ru.pelralin.troika.sdk.features.card.domain.models.GetCardTariffsError
import ru.pelralin.troika.sdk.features.card.domain.models.GetCardTariffsResult
import ru.pelralin.troika.ui.payment.mvp.PaymentViewPresenter

class PaymentTariffsResultLambda(
    private val presenter: PaymentViewPresenter,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        val result = p1 as PelraLinResult<*, *>
        val presenter = this.presenter
        presenter.viewState.showLoading(false)
        if (result is PelraLinResult.Failure<*>) {
            val error = result.error as GetCardTariffsError
            val presenter0 = this.presenter
            error.handleError(PresenterErrorHandler(presenter0, 3))
        }
        else if (result is PelraLinResult.Success<*>) {
            val data = result.value as GetCardTariffsResult
            val presenter1 = this.presenter
            val list = presenter1.tariffs
            // Clearing before adding refills the list in place, so the same list object given to
            // the adapter and searched by PaymentTariffResponseCoroutine holds the new tariffs.
            list.clear()
            list.addAll(data.tariffs)
            presenter1.viewState.showContent(true)
            presenter1.viewState.setAutoCompleteAdapter(list)
            // An existing selection is kept across reloads.
            if (presenter1.tariff == null) {
                // The default is the tariff matching the user's last recorded id, else the first
                // tariff. Example: with ids [3, 6, 9], a last id of 6 selects 6 and a last id of 2
                // selects 3. An empty list gives null, and onTariffSelected is still called.
                val tariff = if (presenter1.settingsManager.userInfo.lastrecordedtariffid != null) {
                    list.firstOrNull {
                        it.id == presenter1.settingsManager.userInfo.lastrecordedtariffid
                    } ?: list.elementAtOrNull(0)
                }
                else {
                    list.elementAtOrNull(0)
                }
                presenter1.tariff = tariff
                presenter1.onTariffSelected()
            }
        }
    }
}
