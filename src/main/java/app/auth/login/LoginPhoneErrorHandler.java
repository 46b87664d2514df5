/*
 * Handles the LoginByPhoneErrors callbacks for the phone-entry presenter. Messages about an empty
 * public code or an incorrect phone number are shown through the presenter's router. The
 * resend-delay message goes to LoginMarker with the default EventBus. Server errors and other
 * errors go to the presenter's ErrorProcessor with retry as the callback. retry repeats
 * loginByPhone with the stored params.
 */
package app.auth.login;

import kotlin.jvm.internal.Intrinsics;

import app.card.ErrorProcessor;
import app.presenter.LoginMarker;

import ru.pelralin.troika.sdk.core.rest.responses.PelraLinTroikaServerError;
import ru.pelralin.troika.sdk.features.auth.domain.model.LoginByPhoneErrors;
import ru.pelralin.troika.sdk.features.auth.domain.model.LoginByPhoneParams;
import ru.pelralin.troika.ui.auth.mvp.LoginViewPresenter;

public final class LoginPhoneErrorHandler implements LoginByPhoneErrors {
    public final LoginViewPresenter presenter;
    /**
     * Kept so that retry can repeat the exact request that failed.
     */
    public final LoginByPhoneParams params;

    public LoginPhoneErrorHandler(LoginViewPresenter loginViewPresenter, LoginByPhoneParams loginByPhoneParams) {
        this.presenter = loginViewPresenter;
        this.params = loginByPhoneParams;
    }

    @Override
    public final void repeatSendCodeAgainAfterDuration(long duration, String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        // The duration is not used. The message is passed on with a null second argument and the
        // default bus.
        LoginMarker.postMessage(message, null, org.greenrobot.eventbus.EventBus.getDefault());
    }

    @Override
    public final void emptyPublicCodeResponse(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.presenter.router.showText(message);
    }

    @Override
    public final void incorrectPhoneNumber(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.presenter.router.showText(message);
    }

    @Override
    public final void serverError(PelraLinTroikaServerError pelraLinTroikaServerError) {
        Intrinsics.checkNotNullParameter(pelraLinTroikaServerError, "error");
        ErrorProcessor errorProcessor = this.presenter.networkUtils;
        // networkUtils must be set first. The Kotlin helper always throws, so "throw null" is
        // never reached.
        if (errorProcessor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("networkUtils");
            throw null;
        } else {
            // The method reference fits Function0 because retry returns kotlin.Unit.
            errorProcessor.processError(pelraLinTroikaServerError, this.presenter, this::retry);
        }
    }

    @Override
    public final void otherError(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "error");
        ErrorProcessor errorProcessor = this.presenter.networkUtils;
        if (errorProcessor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("networkUtils");
            throw null;
        } else {
            // Same retry as serverError, so either failure can start the login again.
            errorProcessor.processError(error, this.presenter, this::retry);
        }
    }

    /** The retry ErrorProcessor offers: the same login again. */
    private kotlin.Unit retry() {
        // Phone and token are read from the stored params when the retry runs, so the repeated
        // call matches the failed request.
        this.presenter.loginByPhone(this.params.getPhone(), this.params.getToken());
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final void authAlreadyExists() {

    }
}
