/*
 * Handles the server ping result that the regions step follows. Success starts the regions request
 * with RegionsResultHandler. Failure goes to SplashErrorHandler in mode 1, whose retry calls
 * presenter.load() again. Other result kinds do nothing.
 */
package app.splash

import moxy.presenterScope

import ru.pelralin.troika.sdk.common.PelraLinResult
import ru.pelralin.troika.sdk.features.region.domain.usecase.PelraLinTroikaGetRegions
import ru.pelralin.troika.sdk.features.system.domain.model.PingServerError
import ru.pelralin.troika.ui.splash.mvp.SplashViewPresenter

class SplashPingHandler(private val presenter: SplashViewPresenter) : Function1<PelraLinResult<*, *>, Unit> {

    override fun invoke(result: PelraLinResult<*, *>) {
        if (result !is PelraLinResult.Failure) {
            if (result is PelraLinResult.Success) {
                PelraLinTroikaGetRegions(presenter.presenterScope).execute(RegionsResultHandler(presenter))
            }
        } else {
            (result.error as PingServerError).handleThrowable(SplashErrorHandler(presenter, 1))
        }
    }
}
