/*
 * Builds a fresh list adapter on each call, wiring its click callbacks to the fragment's presenter
 * through PresenterFunctionRef and PresenterArgRef. Kind 0 yields the ticket-list adapter.
 */
package app.main

import app.tickets.RecordedTicketAdapter
import app.tickets.TicketListAdapter
import ru.pelralin.troika.ui.main.MainFragment

class ServiceFactory(private val fragment: MainFragment, private val kind: Int): () -> Any {

    override fun invoke(): Any = when (kind) {
        0 -> {
            val buyTicketAction = PresenterFunctionRef(fragment.presenter, 0)
            val purchasedTicketAction = PresenterArgRef(fragment.presenter, 0)
            val purchasedTicketMenuAction = PresenterArgRef(fragment.presenter, 1)
            TicketListAdapter(purchasedTicketAction, purchasedTicketMenuAction, buyTicketAction)
        }
        else -> RecordedTicketAdapter(PresenterArgRef(fragment.presenter, 2))
    }
}
