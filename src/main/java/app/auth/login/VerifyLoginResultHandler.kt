/*
 * Handles the reply to verifying the confirmation code. Success starts the chain that loads
 * regions and then card tariffs, while failure goes to VerifyLoginByPhoneErrorHandler.
 */
package app.auth.login

import moxy.presenterScope
import ru.pelralin.troika.sdk.common.PelraLinResult
import ru.pelralin.troika.sdk.features.auth.domain.model.VerifyLoginByPhoneData
import ru.pelralin.troika.sdk.features.auth.domain.model.VerifyLoginByPhoneError
import ru.pelralin.troika.sdk.features.region.domain.usecase.PelraLinTroikaGetRegions
import ru.pelralin.troika.ui.auth.mvp.LoginConfirmViewPresenter

class VerifyLoginResultHandler(
    private val presenter: LoginConfirmViewPresenter
) : Function1<PelraLinResult<out VerifyLoginByPhoneData, out VerifyLoginByPhoneError>, Unit> {
    override fun invoke(result: PelraLinResult<out VerifyLoginByPhoneData, out VerifyLoginByPhoneError>) {
        presenter.viewState.showLoading(false)
        if (result is PelraLinResult.Success) {
            // Loading is hidden for both outcomes above, then shown again on success so it stays
            // visible while the regions request, started next in the presenter's scope, is
            // pending.
            presenter.viewState.showLoading(true)
            PelraLinTroikaGetRegions(presenter.presenterScope).execute(RegionsResultHandler(presenter))
        } else if (result is PelraLinResult.Failure) {
            result.error.handleError(VerifyLoginByPhoneErrorHandler(presenter))
        }
    }
}
