/*
 * Reacts to the reply to a phone login request. On success it opens the confirmation screen with
 * the returned phone and code plus the token and token type from the original request. On failure
 * it passes the error and those same parameters to LoginPhoneErrorHandler.
 */
package app.auth.login

import app.login.LoginConfirmScreenArgs
import app.ui.fragment.Screen
import ru.pelralin.troika.core.schemas.models.Country
import ru.pelralin.troika.sdk.common.PelraLinResult
import ru.pelralin.troika.sdk.features.auth.domain.model.LoginByPhoneData
import ru.pelralin.troika.sdk.features.auth.domain.model.LoginByPhoneError
import ru.pelralin.troika.sdk.features.auth.domain.model.LoginByPhoneParams
import ru.pelralin.troika.ui.auth.mvp.LoginViewPresenter

class LoginRequestResultHandler(
    private val presenter: LoginViewPresenter,
    private val params: LoginByPhoneParams
) : Function1<PelraLinResult<out LoginByPhoneData, out LoginByPhoneError>, Unit> {
    override fun invoke(result: PelraLinResult<out LoginByPhoneData, out LoginByPhoneError>) {
        val country: Country
        presenter.viewState.showLoading(false)
        if (result is PelraLinResult.Success) {
            val data = result.value
            // If no country has been selected the handler returns here, so no screen opens, even
            // though loading has already been hidden.
            country = presenter.selectedCountry ?: return
            presenter.router.openScreen(
                Screen(
                    LoginConfirmScreenArgs(
                        data.phone,
                        country,
                        data.code,
                        params.token,
                        params.tokenType.identifier
                    )
                )
            )
        } else if (result is PelraLinResult.Failure) {
            result.error.handleError(LoginPhoneErrorHandler(presenter, params))
        }
    }
}
