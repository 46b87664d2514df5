/*
 * Receives the outcome of a card tariff request made during login confirmation. A failure goes to
 * a presenter error handler, while a success is stored through CardTariffsStore and announced on
 * the default EventBus.
 */
package app.auth.login

import app.activity.PresenterErrorHandler
import app.events.CardTariffsUpdatedEvent
import app.tariffs.CardTariffsStore
import org.greenrobot.eventbus.EventBus
import ru.pelralin.troika.sdk.common.PelraLinResult
import ru.pelralin.troika.sdk.features.card.domain.models.GetCardTariffsError
import ru.pelralin.troika.sdk.features.card.domain.models.GetCardTariffsResult
import ru.pelralin.troika.ui.auth.mvp.LoginConfirmViewPresenter

class CardTariffsResultHandler(
    private val presenter: LoginConfirmViewPresenter
) : Function1<PelraLinResult<out GetCardTariffsResult, out GetCardTariffsError>, Unit> {
    override fun invoke(it: PelraLinResult<out GetCardTariffsResult, out GetCardTariffsError>) {
        if (it is PelraLinResult.Failure) {
            it.error.handleError(PresenterErrorHandler(presenter, 1))
        } else if (it is PelraLinResult.Success) {
            CardTariffsStore(presenter.settingsManager, presenter.context).save(it.value)
            // The event is posted only after save returns, and only on success, so a failure posts
            // no event.
            EventBus.getDefault().post(CardTariffsUpdatedEvent())
        }
    }
}
