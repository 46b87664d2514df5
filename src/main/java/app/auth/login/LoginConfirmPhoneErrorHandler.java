package app.auth.login;

import i3.b0_2;

import app.card.ErrorProcessor;

import ru.pelralin.troika.sdk.core.rest.responses.PelraLinTroikaServerError;
import ru.pelralin.troika.sdk.features.auth.domain.model.LoginByPhoneErrors;
import ru.pelralin.troika.ui.auth.mvp.LoginConfirmViewPresenter;

/**
 * Handles LoginByPhone failures for the confirm screen. Server and other errors go to
 * ErrorProcessor with action code 4, while the verify handler uses 5.
 */
public final class LoginConfirmPhoneErrorHandler implements LoginByPhoneErrors {
    public final LoginConfirmViewPresenter presenter;

    public LoginConfirmPhoneErrorHandler(LoginConfirmViewPresenter loginConfirmViewPresenter) {
        this.presenter = loginConfirmViewPresenter;
    }

    @Override
    public final void repeatSendCodeAgainAfterDuration(long duration, String message) {
        b0_2.g(message, "message");
        org.greenrobot.eventbus.f.b().e(message);
    }

    @Override
    public final void emptyPublicCodeResponse(String message) {
        // Text-only errors are shown directly through the router, and ErrorProcessor is not
        // involved.
        b0_2.g(message, "message");
        this.presenter.router.showText(message);
    }

    @Override
    public final void serverError(PelraLinTroikaServerError pelraLinTroikaServerError) {
        b0_2.g(pelraLinTroikaServerError, "error");
        ErrorProcessor errorProcessor = this.presenter.networkUtils;
        // If networkUtils is null, this path ends in throw null, which raises
        // NullPointerException.
        if (errorProcessor == null) {
            b0_2.U("networkUtils");
            throw null;
        } else {
            errorProcessor.processError(pelraLinTroikaServerError, this.presenter, new LoginConfirmPresenterAction(this.presenter, 4));
        }
    }

    @Override
    public final void incorrectPhoneNumber(String message) {
        b0_2.g(message, "message");
        this.presenter.router.showText(message);
    }

    @Override
    public final void otherError(Throwable error) {
        b0_2.g(error, "error");
        ErrorProcessor errorProcessor = this.presenter.networkUtils;
        if (errorProcessor == null) {
            b0_2.U("networkUtils");
            throw null;
        } else {
            errorProcessor.processError(error, this.presenter, new LoginConfirmPresenterAction(this.presenter, 4));
        }
    }

    @Override
    public final void authAlreadyExists() {

    }
}
