/*
 * Callback whose kind selects how its untyped argument is cast and handled. For kind 0, a null
 * response or a null body does nothing. The ticket is acted on only when its status is PENDING and
 * isCanWrite is true, and then the router resets to screen 5 with MainFragmentArgs(true, ticket)
 * under "data". Other kinds pass the error to a PresenterErrorHandler of kind 2.
 */
package app.notifications2

import android.os.Bundle
import app.activity.PresenterErrorHandler
import app.args.MainFragmentArgs
import app.ui.fragment.Screen
import ru.pelralin.troika.core.schemas.ServerResponse
import ru.pelralin.troika.core.schemas.enums.TicketStatus
import ru.pelralin.troika.core.schemas.responses.GetTicketByOrderTariffResponseBody
import ru.pelralin.troika.sdk.features.card.domain.models.GetCardTariffsError
import ru.pelralin.troika.ui.notifications.mvp.NotificationsViewPresenter

/**
 * ResponseHandler:
 * Kind 0 handles a ticket lookup response, any other kind handles a card tariffs error.
 */
class ResponseHandler(
    private val presenter: NotificationsViewPresenter,
    private val kind: Int
) : Function1<Any?, Unit> {


    override fun invoke(p1: Any?) {
        // An argument of the wrong type for its kind makes the cast throw instead of being
        // ignored.
        when (kind) {
            0 -> {
                (p1 as ServerResponse<*>?)?.let { response ->
                    response.message?.body?.let { (it as GetTicketByOrderTariffResponseBody).service }
                        ?.takeIf { it.ticketStatus == TicketStatus.PENDING }
                        ?.takeIf { it.isCanWrite }
                        ?.also { t ->
                            presenter.router.resetToScreen(
                                Screen(5, Bundle().apply {
                                    putSerializable(
                                        "data", MainFragmentArgs(true, t)
                                    )
                                })
                            )
                        }
                }
            }

            else -> {
                (p1 as GetCardTariffsError).handleError(PresenterErrorHandler(presenter, 2))
            }
        }


    }
}
