package app.auth.login;

import i3.b0_2;

import app.card.ErrorProcessor;
import app.presenter.LoginMarker;

import lambdas.DispatchLambda;

import ru.pelralin.troika.sdk.core.rest.responses.PelraLinTroikaServerError;
import ru.pelralin.troika.sdk.features.auth.domain.model.LoginByPhoneErrors;
import ru.pelralin.troika.sdk.features.auth.domain.model.LoginByPhoneParams;
import ru.pelralin.troika.ui.auth.mvp.LoginViewPresenter;

/**
 * Handles LoginByPhone failures on the login screen. params is kept only to build the action
 * handed to ErrorProcessor for server and other errors.
 */
public final class LoginPhoneErrorHandler implements LoginByPhoneErrors {
    public final LoginViewPresenter presenter;
    public final LoginByPhoneParams params;

    public LoginPhoneErrorHandler(LoginViewPresenter loginViewPresenter, LoginByPhoneParams loginByPhoneParams) {
        this.presenter = loginViewPresenter;
        this.params = loginByPhoneParams;
    }

    @Override
    public final void repeatSendCodeAgainAfterDuration(long duration, String message) {
        b0_2.g(message, "message");
        // Unlike the confirm screen's handler, the message goes through LoginMarker.postMessage.
        // The wait duration is not forwarded.
        LoginMarker.postMessage(message, null, org.greenrobot.eventbus.f.b());
    }

    @Override
    public final void emptyPublicCodeResponse(String message) {
        b0_2.g(message, "message");
        this.presenter.router.showText(message);
    }

    @Override
    public final void incorrectPhoneNumber(String message) {
        b0_2.g(message, "message");
        this.presenter.router.showText(message);
    }

    @Override
    public final void serverError(PelraLinTroikaServerError pelraLinTroikaServerError) {
        b0_2.g(pelraLinTroikaServerError, "error");
        ErrorProcessor errorProcessor = this.presenter.networkUtils;
        // networkUtils must be set before a callback arrives. Otherwise throw null raises
        // NullPointerException.
        if (errorProcessor == null) {
            b0_2.U("networkUtils");
            throw null;
        } else {
            errorProcessor.processError(pelraLinTroikaServerError, this.presenter, new DispatchLambda(20, this.presenter, this.params));
        }
    }

    @Override
    public final void otherError(Throwable error) {
        b0_2.g(error, "error");
        ErrorProcessor errorProcessor = this.presenter.networkUtils;
        if (errorProcessor == null) {
            b0_2.U("networkUtils");
            throw null;
        } else {
            errorProcessor.processError(error, this.presenter, new DispatchLambda(20, this.presenter, this.params));
        }
    }

    @Override
    public final void authAlreadyExists() {

    }
}
