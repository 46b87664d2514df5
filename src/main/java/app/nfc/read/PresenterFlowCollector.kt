package app.nfc.read

import app.nfc5.NfcFlows
import ru.pelralin.troika.ui.main.mvp.MainViewPresenter

/**
 * The main screen's view-events job: every tag the app's NFC dispatch captures while the screen is
 * attached goes to the presenter.
 */
class PresenterFlowCollector(val presenter: MainViewPresenter) {
    /**
     * Suspends until the tag event flow completes or the calling coroutine is cancelled.
     */
    suspend fun collectTagEvents() {
        NfcFlows.tagEventsFlow.collect { tag -> presenter.onTagCaptured(tag) }
    }
}
