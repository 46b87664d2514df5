/*
 * Receives the card-types result and hides the loading indicator first, whatever the outcome. A
 * failure is routed to OrdersActionHandler kind 1 for network error handling with a reload as
 * retry. A success replaces pendingCards with the returned types.
 */
package orders

import ru.pelralin.troika.sdk.common.PelraLinResult
import ru.pelralin.troika.sdk.features.card.domain.models.GetCardTypesError
import ru.pelralin.troika.sdk.features.card.domain.models.GetCardTypesResult
import ru.pelralin.troika.ui.orders.mvp.OrdersView
import ru.pelralin.troika.ui.orders.mvp.OrdersViewPresenter

class CardTypesResultHandler(
    private val presenter: OrdersViewPresenter,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        val result = p1 as PelraLinResult<*, *>
        (presenter.viewState as OrdersView).showLoading(false)
        when (result) {
            is PelraLinResult.Failure -> {
                (result.error as GetCardTypesError).handleThrowable(OrdersActionHandler(presenter, 1))
            }
            is PelraLinResult.Success -> {
                // Clearing before adding means repeated loads never leave duplicate types.
                presenter.pendingCards.run {
                    clear()
                    addAll((result.value as GetCardTypesResult).cardTypes)
                }
            }
        }
    }
}
