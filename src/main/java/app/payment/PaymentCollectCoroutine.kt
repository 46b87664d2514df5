package app.payment

import app.events.EventCollector
import app.nfc5.NfcFlows
import kotlinx.coroutines.CoroutineScope
import ru.pelralin.troika.ui.payment.mvp.PaymentViewPresenter

/**
 * Runs as long as collection does. Cancelling the launching scope ends it with a
 * CancellationException.
 */
class PaymentCollectCoroutine(
    private val presenter: PaymentViewPresenter,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        val collector = EventCollector(presenter, 6)
        // a shared flow never completes, so this suspends until the scope is cancelled
        NfcFlows.commandEventsFlow.collect(collector)
    }
}
