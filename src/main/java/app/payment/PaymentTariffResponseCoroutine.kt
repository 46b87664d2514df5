/*
 * Applies a card tariff response on behalf of the payment presenter. It sets the card number, then
 * looks up the response head's lastrecordedtariffid among the tariffs already loaded into
 * presenter.tariffs. On a match, it selects that tariff and shows it.
 */
package app.payment

import kotlinx.coroutines.CoroutineScope
import ru.pelralin.troika.core.schemas.ServerResponse
import ru.pelralin.troika.sdk.features.card.domain.models.CardTariffData
import ru.pelralin.troika.ui.payment.mvp.PaymentViewPresenter

class PaymentTariffResponseCoroutine(
    private val presenter: PaymentViewPresenter,
    private val cardNumber: String,
    private val response: ServerResponse<*>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        val presenter = this.presenter
        presenter.setCardNumber(cardNumber)
        val message = response.message
        var tariff: CardTariffData? = null
        val lastId = message?.head?.lastrecordedtariffid
        // A missing message, head or id leaves the tariff selection unchanged, although the card
        // number is still set.
        if (lastId != null) {
            // Linear search where the first match wins. With ids [4, 8, 8] and lastId 8, the first
            // 8 is chosen; lastId 5 matches nothing and the current selection stays.
            for (item in presenter.tariffs) {
                if (item.id == lastId) {
                    tariff = item
                    break
                }
            }
            if (tariff != null) {
                presenter.tariff = tariff
                presenter.viewState.showSelectedTariff(tariff)
                presenter.onTariffSelected()
            }
        }
    }
}
