/*
 * Receives the LoginByPhoneErrors callbacks for the confirm screen and sends each one to the
 * presenter it was built with. Incorrect-phone and empty-public-code messages go to the
 * presenter's router as text. The resend-delay message is posted on the default EventBus. Server
 * errors and other errors go to the presenter's ErrorProcessor, together with a
 * LoginConfirmPresenterAction built with code 4. The presenter's networkUtils must be assigned
 * before either error callback runs.
 */
package app.auth.login;

import kotlin.jvm.internal.Intrinsics;

import app.card.ErrorProcessor;

import ru.pelralin.troika.sdk.core.rest.responses.PelraLinTroikaServerError;
import ru.pelralin.troika.sdk.features.auth.domain.model.LoginByPhoneErrors;
import ru.pelralin.troika.ui.auth.mvp.LoginConfirmViewPresenter;

public final class LoginConfirmPhoneErrorHandler implements LoginByPhoneErrors {
    /**
     * Shared by all callbacks. It supplies router and networkUtils, and processError receives it
     * as an argument.
     */
    public final LoginConfirmViewPresenter presenter;

    public LoginConfirmPhoneErrorHandler(LoginConfirmViewPresenter loginConfirmViewPresenter) {
        this.presenter = loginConfirmViewPresenter;
    }

    @Override
    public final void repeatSendCodeAgainAfterDuration(long duration, String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        // The duration is not used here. Only the message String is posted, so subscribers get a
        // plain String event.
        org.greenrobot.eventbus.EventBus.getDefault().post(message);
    }

    @Override
    public final void emptyPublicCodeResponse(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.presenter.router.showText(message);
    }

    @Override
    public final void serverError(PelraLinTroikaServerError pelraLinTroikaServerError) {
        Intrinsics.checkNotNullParameter(pelraLinTroikaServerError, "error");
        ErrorProcessor errorProcessor = this.presenter.networkUtils;
        // A null networkUtils means the late-initialised property was never set. The Kotlin helper
        // always throws UninitializedPropertyAccessException, so "throw null" is never reached.
        if (errorProcessor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("networkUtils");
            throw null;
        } else {
            // The action built with code 4 is handed to processError as its Function0. Whether and
            // when it runs is up to ErrorProcessor.
            errorProcessor.processError(pelraLinTroikaServerError, this.presenter, (kotlin.jvm.functions.Function0) new LoginConfirmPresenterAction(this.presenter, 4));
        }
    }

    @Override
    public final void incorrectPhoneNumber(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.presenter.router.showText(message);
    }

    @Override
    public final void otherError(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // Same null check and code-4 action as serverError, so both error kinds lead to the same
        // follow-up.
        ErrorProcessor errorProcessor = this.presenter.networkUtils;
        if (errorProcessor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("networkUtils");
            throw null;
        } else {
            errorProcessor.processError(error, this.presenter, (kotlin.jvm.functions.Function0) new LoginConfirmPresenterAction(this.presenter, 4));
        }
    }

    @Override
    public final void authAlreadyExists() {

    }
}
