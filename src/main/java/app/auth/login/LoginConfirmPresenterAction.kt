/*
 * Wraps one login confirmation step as a no-argument function chosen by an integer, so a caller
 * can hold a step as a value and run it later.
 */
package app.auth.login

import moxy.presenterScope
import ru.pelralin.troika.sdk.features.card.domain.models.GetCardTariffsParams
import ru.pelralin.troika.sdk.features.card.domain.usecase.PelraLinTroikaGetCardTariffs
import ru.pelralin.troika.sdk.features.region.domain.usecase.PelraLinTroikaGetRegions
import ru.pelralin.troika.ui.auth.mvp.LoginConfirmViewPresenter

// Indices 0-3 read the screen arguments, the other indices run presenter actions.
class LoginConfirmPresenterAction(
    private val presenter: LoginConfirmViewPresenter,
    private val index: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (index) {
            0 -> return presenter.args.enteredPhone
            1 -> return presenter.args.publicCode
            2 -> return presenter.args.token
            3 -> return presenter.args.tokenType
            4 -> presenter.resendCode()
            5 -> presenter.confirmCode()
            // Index 6 fetches only the card tariffs. Any index not listed, including a negative
            // one, shows loading and fetches regions, and the regions handler then fetches tariffs
            // too.
            6 -> PelraLinTroikaGetCardTariffs(presenter.presenterScope).execute(
                GetCardTariffsParams(),
                CardTariffsResultHandler(presenter)
            )
            else -> {
                presenter.viewState.showLoading(true)
                PelraLinTroikaGetRegions(presenter.presenterScope).execute(RegionsResultHandler(presenter))
            }
        }
        // Action indices return Unit rather than a value.
        return Unit
    }
}
