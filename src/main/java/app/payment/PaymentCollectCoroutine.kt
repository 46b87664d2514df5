package app.payment

import app.nfc5.NfcFlows
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import ru.pelralin.troika.ui.payment.mvp.PaymentViewPresenter

/**
 * Runs as long as collection does. Cancelling the launching scope ends it with a
 * CancellationException.
 */
class PaymentCollectCoroutine(
    private val presenter: PaymentViewPresenter,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        // a tag that came without data ends a running card read as failed
        val collector = FlowCollector<Unit> { if (presenter.screenState == CardInputMode.READ_CARD) PaymentViewPresenter.onCardReadFailed(presenter) }
        // a shared flow never completes, so this suspends until the scope is cancelled
        NfcFlows.commandEventsFlow.collect(collector)
    }
}
