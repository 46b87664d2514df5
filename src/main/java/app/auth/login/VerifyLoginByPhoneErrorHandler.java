/*
 * Handles the VerifyLoginByPhoneErrors callbacks that follow an SMS code check on the confirm
 * screen. Code-entry problems update the presenter's view state. A needed public-code refresh and
 * too many attempts send the user back through the router. Server errors and other errors go to
 * the presenter's ErrorProcessor with a LoginConfirmPresenterAction built with code 5. The
 * resend-delay message is posted on the default EventBus.
 */
package app.auth.login;

import kotlin.jvm.internal.Intrinsics;

import app.card.ErrorProcessor;
import app.ui.fragment.Router;

import ru.pelralin.troika.sdk.core.rest.responses.PelraLinTroikaServerError;
import ru.pelralin.troika.sdk.features.auth.domain.model.VerifyLoginByPhoneErrors;
import ru.pelralin.troika.ui.auth.mvp.LoginConfirmView;
import ru.pelralin.troika.ui.auth.mvp.LoginConfirmViewPresenter;

public final class VerifyLoginByPhoneErrorHandler implements VerifyLoginByPhoneErrors {
    public final LoginConfirmViewPresenter presenter;

    public VerifyLoginByPhoneErrorHandler(LoginConfirmViewPresenter loginConfirmViewPresenter) {
        this.presenter = loginConfirmViewPresenter;
    }


    @Override
    public final void repeatSendCodeAgainAfterDuration(long duration, String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        // The duration is not used. Subscribers receive only the String.
        org.greenrobot.eventbus.EventBus.getDefault().post(message);
    }


    @Override
    public final void needRefreshPublicCode() {
        // Navigates back from the confirm screen.
        this.presenter.router.goBack();
    }

    @Override
    public final void serverError(PelraLinTroikaServerError pelraLinTroikaServerError) {
        Intrinsics.checkNotNullParameter(pelraLinTroikaServerError, "error");
        ErrorProcessor errorProcessor = this.presenter.networkUtils;
        // networkUtils must be assigned first. The Kotlin helper always throws, so "throw null" is
        // never reached.
        if (errorProcessor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("networkUtils");
            throw null;
        } else {
            // Code 5 is the follow-up handed to processError for verification failures.
            errorProcessor.processError(pelraLinTroikaServerError, this.presenter, (kotlin.jvm.functions.Function0) new LoginConfirmPresenterAction(this.presenter, 5));
        }
    }


    @Override
    public final void tooLongSMSCode() {
    }


    @Override
    public final void otherError(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "error");
        ErrorProcessor errorProcessor = this.presenter.networkUtils;
        if (errorProcessor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("networkUtils");
            throw null;
        } else {
            // Same code-5 action as serverError, so both error kinds lead to the same follow-up.
            errorProcessor.processError(error, this.presenter, (kotlin.jvm.functions.Function0) new LoginConfirmPresenterAction(this.presenter, 5));
        }
    }

    @Override
    public final void authAlreadyExists() {

    }

    /**
     * Only redraws the unfilled segments. The stored smsCode and the entered digits are left
     * untouched.
     */
    @Override
    public final void emptySMSCode() {
        ((LoginConfirmView) this.presenter.getViewState()).updateBackgroundNotFilledCodeSegments();
    }

    @Override
    public final void incorrectSMSCode(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        LoginConfirmViewPresenter loginConfirmViewPresenter = this.presenter;
        // The stored code is cleared before the view is reset, so the next entry starts empty. The
        // view then focuses the first segment, clears all segments, shows the incorrect-code state
        // and redraws the backgrounds of the segments, which are now all unfilled.
        loginConfirmViewPresenter.smsCode = "";
        ((LoginConfirmView) loginConfirmViewPresenter.getViewState()).requestFocusOnFirstCodeSegment();
        ((LoginConfirmView) this.presenter.getViewState()).clearAllSegmentsCode();
        ((LoginConfirmView) this.presenter.getViewState()).showIncorrectCode(true);
        ((LoginConfirmView) this.presenter.getViewState()).updateBackgroundNotFilledCodeSegments();
    }

    @Override
    public final void exceededNumberAttemptsEnterSMS(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        // The snackbar is shown before goBack, so the message appears as the user leaves the
        // screen.
        Router.showSnackBar(this.presenter.router, message, null, 6);
        this.presenter.router.goBack();
    }
}
