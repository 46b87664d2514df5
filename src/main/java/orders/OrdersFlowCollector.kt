package orders

import collectors.PresenterFlowCollector
import kotlinx.coroutines.CoroutineScope
import app.nfc5.NfcFlows
import ru.pelralin.troika.ui.orders.mvp.OrdersViewPresenter

/**
 * Invoked as a suspending function of a scope, so it can serve directly as a coroutine body.
 */
class OrdersFlowCollector(private val presenter: OrdersViewPresenter) : suspend (CoroutineScope) -> kotlin.Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The shared flow never completes, so collecting suspends for the lifetime of the scope
        NfcFlows.tagEventsFlow.collect(PresenterFlowCollector(presenter, 5))
    }
}
