/*
 * Suspends while collecting the presenter's pushFlow, passing each item to a
 * PresenterFlowCollector built with kind 4, until the flow completes.
 */
package app.notifications2

import collectors.PresenterFlowCollector
import ru.pelralin.troika.ui.notifications.mvp.NotificationsViewPresenter

class NotificationsCollector(
    private val presenter: NotificationsViewPresenter
) {
    /**
     * Collects the presenter's push flow.
     */
    suspend fun collect() {

        presenter.pushFlow.collect(PresenterFlowCollector(presenter, 4))

    }
}
