/*
 * Suspending block that collects NfcFlows.tagEventsFlow into a CardTagCollector, suspending until
 * the flow completes or is cancelled.
 */
package app.activity

import app.nfc5.NfcFlows
import kotlinx.coroutines.CoroutineScope
import ru.pelralin.troika.ui.activity.ActivityViewPresenter

class FirstFlowCollector(
    private val presenter: ActivityViewPresenter
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        NfcFlows.tagEventsFlow.collect(CardTagCollector(presenter, 0))
    }
}
