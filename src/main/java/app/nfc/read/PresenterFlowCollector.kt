package app.nfc.read

import app.flow.TagEventCollector
import app.nfc5.NfcFlows
import ru.pelralin.troika.ui.main.mvp.MainViewPresenter

class PresenterFlowCollector(val presenter: MainViewPresenter) {
    /**
     * Suspends until the tag event flow completes or the calling coroutine is cancelled.
     */
    suspend fun collectTagEvents() {
        NfcFlows.tagEventsFlow.b.collect(TagEventCollector(presenter, 3))
    }
}
