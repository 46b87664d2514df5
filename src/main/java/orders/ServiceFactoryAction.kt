/*
 * Starts or builds a presenter service chosen by kind and returns it untyped. Kind 0 shows
 * loading, requests card types with results going to CardTypesResultHandler, and returns Unit.
 * Kind 1 returns an NFC adapter holder for the presenter context. Any other kind returns a card
 * reader built from the presenter's scope, context, settings, network and analytics dependencies.
 */
package orders

import app.nfc3.NfcAdapterHolder
import app.nfc2.NfcCardReader
import moxy.presenterScope
import ru.pelralin.troika.sdk.features.card.domain.usecase.PelraLinTroikaGetCardTypes
import ru.pelralin.troika.ui.orders.mvp.OrdersView
import ru.pelralin.troika.ui.orders.mvp.OrdersViewPresenter

class ServiceFactoryAction(
    private val presenter: OrdersViewPresenter,
    private val kind: Int,
) : () -> Any {

    override fun invoke(): Any {
        val p1 = when (kind) {
            0 -> {
                (presenter.viewState as OrdersView).showLoading(true)
                PelraLinTroikaGetCardTypes(presenter.presenterScope)
                    .execute(CardTypesResultHandler(presenter))
                Unit
            }

            1 -> NfcAdapterHolder(presenter.context)

            else -> NfcCardReader(
                presenter.presenterScope,
                presenter.context,
                presenter.settingsManager,
                presenter.apiService,
                presenter.networkUtils,
                presenter.checkTag,
                presenter.cardWriteAnalyticsPreferenceManager
            )
        }
        return p1
    }
}
