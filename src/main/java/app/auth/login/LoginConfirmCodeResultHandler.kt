/*
 * Handles the reply to a request for a new login confirmation code, hiding the loading indicator
 * first whatever the outcome.
 */
package app.auth.login

import ru.pelralin.troika.sdk.common.PelraLinResult
import ru.pelralin.troika.sdk.features.auth.domain.model.LoginByPhoneData
import ru.pelralin.troika.sdk.features.auth.domain.model.LoginByPhoneError
import ru.pelralin.troika.ui.auth.mvp.LoginConfirmViewPresenter

class LoginConfirmCodeResultHandler(
    private val presenter: LoginConfirmViewPresenter
) : Function1<PelraLinResult<out LoginByPhoneData, out LoginByPhoneError>, Unit> {
    override fun invoke(it: PelraLinResult<out LoginByPhoneData, out LoginByPhoneError>) {
        presenter.viewState.showLoading(false)
        if (it is PelraLinResult.Success) {
            // On success the presenter keeps the code from the reply and its timer runnable is
            // posted to the presenter's handler; a failure leaves both untouched.
            presenter.code = it.value.code
            presenter.handler.post(presenter.timerRunnable)
        } else if (it is PelraLinResult.Failure) {
            it.error.handleError(LoginConfirmPhoneErrorHandler(presenter))
        }
    }
}
