/*
 * Retry callback for the splash chain, where mode picks the step to rerun. Mode 0 calls
 * presenter.load(), mode 1 requests card tariffs with TariffsResultHandler, and any other value
 * requests regions with RegionsResultHandler. Each rerun feeds its result back into the same
 * handler chain, so a retried step that succeeds goes on to the later steps.
 */
package app.splash

import moxy.presenterScope

import ru.pelralin.troika.sdk.features.card.domain.models.GetCardTariffsParams
import ru.pelralin.troika.sdk.features.card.domain.usecase.PelraLinTroikaGetCardTariffs
import ru.pelralin.troika.sdk.features.region.domain.usecase.PelraLinTroikaGetRegions
import ru.pelralin.troika.ui.splash.mvp.SplashViewPresenter

class SplashRetryAction(private val presenter: SplashViewPresenter, private val mode: Int) : Function0<Unit> {

    override fun invoke() {
        // The outer and inner when both test mode, so all three outer branches run the same inner
        // choice. For example, mode 2 reaches the outer else branch and then the inner else
        // branch, and fetches regions.
        when (mode) {
            0 -> when (mode) {
                0 -> presenter.load()
                1 -> PelraLinTroikaGetCardTariffs(presenter.presenterScope)
                    .execute(GetCardTariffsParams(), TariffsResultHandler(presenter))
                else -> PelraLinTroikaGetRegions(presenter.presenterScope).execute(RegionsResultHandler(presenter))
            }

            1 -> when (mode) {
                0 -> presenter.load()
                1 -> PelraLinTroikaGetCardTariffs(presenter.presenterScope)
                    .execute(GetCardTariffsParams(), TariffsResultHandler(presenter))
                else -> PelraLinTroikaGetRegions(presenter.presenterScope).execute(RegionsResultHandler(presenter))
            }

            else -> when (mode) {
                0 -> presenter.load()
                1 -> PelraLinTroikaGetCardTariffs(presenter.presenterScope)
                    .execute(GetCardTariffsParams(), TariffsResultHandler(presenter))
                else -> PelraLinTroikaGetRegions(presenter.presenterScope).execute(RegionsResultHandler(presenter))
            }
        }
    }
}
