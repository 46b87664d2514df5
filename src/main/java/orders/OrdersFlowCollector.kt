package orders

import android.nfc.Tag
import app.orders.text.CardOrderType
import kotlinx.coroutines.CoroutineScope
import app.nfc5.NfcFlows
import ru.pelralin.troika.ui.orders.mvp.OrdersViewPresenter

/**
 * Invoked as a suspending function of a scope, so it can serve directly as a coroutine body.
 */
class OrdersFlowCollector(private val presenter: OrdersViewPresenter) : suspend (CoroutineScope) -> kotlin.Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The shared flow never completes, so collecting suspends for the lifetime of the scope
        NfcFlows.tagEventsFlow.collect { event ->
            // A card held to the phone while own cards are topped up: the read-card sheet is shown
            // (if not yet open) and the card's number is looked up by its tag.
            val tag = event as? Tag ?: NfcFlows.currentTag
            if (tag != null && presenter.mode == CardOrderType.TOP_UP_CARDS) {
                presenter.showReadCardDialog {}
                CardTagReadAction(presenter, tag, 0).invoke()
            }
        }
    }
}
