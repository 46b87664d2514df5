/*
 * Handles the GetRegionsErrors callbacks for the confirm presenter. Both failures, a Throwable and
 * a server error response, are sent to the presenter's ErrorProcessor along with a
 * LoginConfirmPresenterAction built with code 7. The presenter's networkUtils must already be
 * assigned, or the call throws UninitializedPropertyAccessException.
 */
package app.auth.login;

import kotlin.jvm.internal.Intrinsics;

import app.card.ErrorProcessor;

import ru.pelralin.troika.sdk.core.rest.responses.PelraLinTroikaServerError;
import ru.pelralin.troika.sdk.features.region.domain.models.GetRegionsErrors;
import ru.pelralin.troika.ui.auth.mvp.LoginConfirmViewPresenter;

public final class LoginConfirmRegionsErrorHandler implements GetRegionsErrors {
    public final LoginConfirmViewPresenter presenter;

    public LoginConfirmRegionsErrorHandler(LoginConfirmViewPresenter loginConfirmViewPresenter) {
        this.presenter = loginConfirmViewPresenter;
    }

    @Override
    public final void otherError(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "error");
        ErrorProcessor errorProcessor = presenter.networkUtils;
        // The Kotlin helper always throws here, so "throw null" is never reached.
        if (errorProcessor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("networkUtils");
            throw null;
        } else {
            // Code 7 separates this follow-up from the codes 4 and 5 used by the other
            // confirm-screen handlers.
            errorProcessor.processError(error, presenter, (kotlin.jvm.functions.Function0) new LoginConfirmPresenterAction(presenter, 7));
        }
    }

    @Override
    public final void serverError(PelraLinTroikaServerError pelraLinTroikaServerError) {
        Intrinsics.checkNotNullParameter(pelraLinTroikaServerError, "error");
        ErrorProcessor errorProcessor = presenter.networkUtils;
        // Same check and same code-7 action as otherError, so both failures end in the same
        // follow-up.
        if (errorProcessor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("networkUtils");
            throw null;
        } else {
            errorProcessor.processError(pelraLinTroikaServerError, presenter, (kotlin.jvm.functions.Function0) new LoginConfirmPresenterAction(presenter, 7));
        }
    }
}
