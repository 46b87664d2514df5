/*
 * Routes errors from a card-tariffs request to the error processor of one of eight presenter
 * types, picked by kind. The constructor pairs a BasePresenter with kind, and otherError and
 * serverError run the same switch. Each case casts the presenter to the type that kind selects,
 * checks that error is non-null, and calls processError with the error, the presenter and an
 * optional callback. Kinds 0 and 2 pass no callback. The others pass a lambda that calls loadData
 * or loadCardTariffs, or an action object built over the presenter. A kind that does not match the
 * presenter's real class fails with a ClassCastException.
 */
package app.activity;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.auth.login.LoginConfirmPresenterAction;
import app.card.ErrorProcessor;
import app.payment.PaymentPresenterScopeFactory;
import app.splash.SplashRetryAction;

import ru.pelralin.troika.navigation.BasePresenter;
import ru.pelralin.troika.sdk.core.rest.responses.PelraLinTroikaServerError;
import ru.pelralin.troika.sdk.features.card.domain.models.GetCardTariffsErrors;
import ru.pelralin.troika.ui.activity.ActivityViewPresenter;
import ru.pelralin.troika.ui.auth.mvp.LoginConfirmViewPresenter;
import ru.pelralin.troika.ui.notifications.mvp.NotificationsViewPresenter;
import ru.pelralin.troika.ui.payment.mvp.PaymentViewPresenter;
import ru.pelralin.troika.ui.paymentCompleted.mvp.PaymentCompletedViewPresenter;
import ru.pelralin.troika.ui.selectTariff.mvp.SelectTariffViewPresenter;
import ru.pelralin.troika.ui.splash.mvp.SplashViewPresenter;
import ru.pelralin.troika.ui.tariffs.mvp.TariffsViewPresenter;

public final class PresenterErrorHandler implements GetCardTariffsErrors {
    /**
     * Selects the presenter type: 0 ActivityViewPresenter, 1 LoginConfirmViewPresenter, 2
     * NotificationsViewPresenter, 3 PaymentViewPresenter, 4 PaymentCompletedViewPresenter, 5
     * SelectTariffViewPresenter, 6 SplashViewPresenter, and any other value, negative included,
     * TariffsViewPresenter.
     */
    public final int kind;
    /**
     * Held as BasePresenter and cast on each call, so it must be an instance of the class that
     * kind selects.
     */
    public final BasePresenter presenter;

    public PresenterErrorHandler(BasePresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    /**
     * Handles a Throwable. For example, kind 5 with a SelectTariffViewPresenter whose networkUtils
     * is set calls networkUtils.processError(error, presenter, callback), and the callback calls
     * loadData and returns Unit.
     */
    @Override
    public final void otherError(Throwable error) {
        BasePresenter basePresenter = this.presenter;
        switch (this.kind) {
            case 0:
                // The cast runs before the null check on error, so a wrong kind fails with
                // ClassCastException even when error is null.
                ActivityViewPresenter activityPresenter = (ActivityViewPresenter) basePresenter;
                Intrinsics.checkNotNullParameter(error, "error");
                ErrorProcessor networkUtils = activityPresenter.networkUtils;
                // networkUtils is read straight from the field. When it is null, the Kotlin
                // runtime throws an UninitializedPropertyAccessException naming it, and the throw
                // null after that call is never reached.
                if (networkUtils != null) {
                    // The null third argument means this presenter gets no callback.
                    networkUtils.processError(error, activityPresenter, null);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("networkUtils");
                    throw null;
                }
            case 1:
                LoginConfirmViewPresenter loginPresenter = (LoginConfirmViewPresenter) basePresenter;
                Intrinsics.checkNotNullParameter(error, "error");
                ErrorProcessor loginNetworkUtils = loginPresenter.networkUtils;
                if (loginNetworkUtils != null) {
                    // The callback is a LoginConfirmPresenterAction built over the same presenter
                    // with 6, cast to the Kotlin Function0 type that processError is given.
                    loginNetworkUtils.processError(error, loginPresenter, (kotlin.jvm.functions.Function0) new LoginConfirmPresenterAction(loginPresenter, 6));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("networkUtils");
                    throw null;
                }
            case 2:
                NotificationsViewPresenter notificationsViewPresenter = (NotificationsViewPresenter) basePresenter;
                Intrinsics.checkNotNullParameter(error, "error");
                // errorProcessor is called without a local null check and with no callback.
                notificationsViewPresenter.errorProcessor.processError(error, notificationsViewPresenter, null);
                return;
            case 3:
                PaymentViewPresenter paymentPresenter = (PaymentViewPresenter) basePresenter;
                Intrinsics.checkNotNullParameter(error, "error");
                // The payment presenter's processor is its networkUtils field.
                ErrorProcessor coroutineScope = paymentPresenter.networkUtils;
                if (coroutineScope != null) {
                    // A new PaymentPresenterScopeFactory(paymentPresenter, 1) is created on each
                    // error and passed as the callback.
                    coroutineScope.processError(error, paymentPresenter, (kotlin.jvm.functions.Function0) new PaymentPresenterScopeFactory(paymentPresenter, 1));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("networkUtils");
                    throw null;
                }
            case 4:
                PaymentCompletedViewPresenter paymentCompletedViewPresenter = (PaymentCompletedViewPresenter) basePresenter;
                Intrinsics.checkNotNullParameter(error, "error");
                // This kind reads the errorProcessor field rather than networkUtils.
                ErrorProcessor errorProcessor = paymentCompletedViewPresenter.errorProcessor;
                if (errorProcessor != null) {
                    // The lambda captures the presenter. When invoked, it calls loadCardTariffs
                    // and returns Unit.INSTANCE, because a Kotlin Function0 must return a value.
                    errorProcessor.processError(error, paymentCompletedViewPresenter, () -> { paymentCompletedViewPresenter.loadCardTariffs(); return Unit.INSTANCE; });
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("networkUtils");
                    throw null;
                }
            case 5:
                SelectTariffViewPresenter selectTariffViewPresenter = (SelectTariffViewPresenter) basePresenter;
                Intrinsics.checkNotNullParameter(error, "error");
                ErrorProcessor selectTariffErrorProcessor = selectTariffViewPresenter.networkUtils;
                if (selectTariffErrorProcessor != null) {
                    // Same shape as kind 4, but the callback calls loadData.
                    selectTariffErrorProcessor.processError(error, selectTariffViewPresenter, () -> { selectTariffViewPresenter.loadData(); return Unit.INSTANCE; });
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("networkUtils");
                    throw null;
                }
            case 6:
                SplashViewPresenter splashPresenter = (SplashViewPresenter) basePresenter;
                Intrinsics.checkNotNullParameter(error, "error");
                ErrorProcessor splashNetworkUtils = splashPresenter.networkUtils;
                if (splashNetworkUtils != null) {
                    // SplashRetryAction with 1 is passed without a cast, unlike the login and
                    // payment actions.
                    splashNetworkUtils.processError(error, splashPresenter, new SplashRetryAction(splashPresenter, 1));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("networkUtils");
                    throw null;
                }
            default:
                // Reached by every kind other than 0 to 6, so a value such as 7 or -1 also expects
                // a TariffsViewPresenter.
                TariffsViewPresenter tariffsViewPresenter = (TariffsViewPresenter) basePresenter;
                Intrinsics.checkNotNullParameter(error, "error");
                ErrorProcessor tariffsErrorProcessor = tariffsViewPresenter.networkUtils;
                if (tariffsErrorProcessor != null) {
                    tariffsErrorProcessor.processError(error, tariffsViewPresenter, () -> { tariffsViewPresenter.loadData(); return Unit.INSTANCE; });
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("networkUtils");
                    throw null;
                }
        }
    }

    /**
     * Handles a PelraLinTroikaServerError with the same kind switch, presenter casts, processors
     * and callbacks as otherError; only the type of error handed to processError differs.
     */
    @Override
    public final void serverError(PelraLinTroikaServerError error) {
        BasePresenter basePresenter = this.presenter;
        switch (this.kind) {
            case 0:
                ActivityViewPresenter activityPresenter = (ActivityViewPresenter) basePresenter;
                Intrinsics.checkNotNullParameter(error, "error");
                ErrorProcessor networkUtils = activityPresenter.networkUtils;
                if (networkUtils != null) {
                    // As in otherError, kind 0 gives the processor no callback.
                    networkUtils.processError(error, activityPresenter, null);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("networkUtils");
                    throw null;
                }
            case 1:
                LoginConfirmViewPresenter loginPresenter = (LoginConfirmViewPresenter) basePresenter;
                Intrinsics.checkNotNullParameter(error, "error");
                ErrorProcessor loginNetworkUtils = loginPresenter.networkUtils;
                if (loginNetworkUtils != null) {
                    // Each call builds a new LoginConfirmPresenterAction, so nothing is reused
                    // between errors.
                    loginNetworkUtils.processError(error, loginPresenter, (kotlin.jvm.functions.Function0) new LoginConfirmPresenterAction(loginPresenter, 6));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("networkUtils");
                    throw null;
                }
            case 2:
                NotificationsViewPresenter notificationsViewPresenter = (NotificationsViewPresenter) basePresenter;
                Intrinsics.checkNotNullParameter(error, "error");
                // Kind 2 again calls errorProcessor directly, with no callback.
                notificationsViewPresenter.errorProcessor.processError(error, notificationsViewPresenter, null);
                return;
            case 3:
                PaymentViewPresenter paymentPresenter = (PaymentViewPresenter) basePresenter;
                Intrinsics.checkNotNullParameter(error, "error");
                ErrorProcessor coroutineScope = paymentPresenter.networkUtils;
                if (coroutineScope != null) {
                    // The payment callback is created afresh here as well, with the same argument
                    // 1.
                    coroutineScope.processError(error, paymentPresenter, (kotlin.jvm.functions.Function0) new PaymentPresenterScopeFactory(paymentPresenter, 1));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("networkUtils");
                    throw null;
                }
            case 4:
                PaymentCompletedViewPresenter paymentCompletedViewPresenter = (PaymentCompletedViewPresenter) basePresenter;
                Intrinsics.checkNotNullParameter(error, "error");
                ErrorProcessor errorProcessor = paymentCompletedViewPresenter.errorProcessor;
                if (errorProcessor != null) {
                    // The callback runs only if the processor invokes it; building the lambda
                    // calls nothing by itself.
                    errorProcessor.processError(error, paymentCompletedViewPresenter, () -> { paymentCompletedViewPresenter.loadCardTariffs(); return Unit.INSTANCE; });
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("networkUtils");
                    throw null;
                }
            case 5:
                SelectTariffViewPresenter selectTariffViewPresenter = (SelectTariffViewPresenter) basePresenter;
                Intrinsics.checkNotNullParameter(error, "error");
                ErrorProcessor selectTariffErrorProcessor = selectTariffViewPresenter.networkUtils;
                if (selectTariffErrorProcessor != null) {
                    // loadData is called only through the callback, never directly here.
                    selectTariffErrorProcessor.processError(error, selectTariffViewPresenter, () -> { selectTariffViewPresenter.loadData(); return Unit.INSTANCE; });
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("networkUtils");
                    throw null;
                }
            case 6:
                SplashViewPresenter splashPresenter = (SplashViewPresenter) basePresenter;
                Intrinsics.checkNotNullParameter(error, "error");
                ErrorProcessor splashNetworkUtils = splashPresenter.networkUtils;
                if (splashNetworkUtils != null) {
                    // The splash presenter receives a new SplashRetryAction for this error too.
                    splashNetworkUtils.processError(error, splashPresenter, new SplashRetryAction(splashPresenter, 1));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("networkUtils");
                    throw null;
                }
            default:
                // Any unmatched kind lands here, as in otherError.
                TariffsViewPresenter tariffsViewPresenter = (TariffsViewPresenter) basePresenter;
                Intrinsics.checkNotNullParameter(error, "error");
                ErrorProcessor tariffsErrorProcessor = tariffsViewPresenter.networkUtils;
                if (tariffsErrorProcessor != null) {
                    tariffsErrorProcessor.processError(error, tariffsViewPresenter, () -> { tariffsViewPresenter.loadData(); return Unit.INSTANCE; });
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("networkUtils");
                    throw null;
                }
        }
    }
}
