/*
 * Acts as an RxJava consumer for the splash screen, and the action code given at construction
 * decides how each incoming value is read. With 0 the value is a questions state, and with any
 * other code it is an error. Either way the presenter's proceed is called afterwards, so the
 * splash flow moves on whether loading succeeded, came back empty or failed.
 */
package app.splash;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import app.card.ErrorProcessor;

import logging.AppLogger;

import ru.pelralin.troika.ui.splash.mvp.SplashViewPresenter;

import ui.help.EmptyState;

import ui.help.HelpQuestionsState;

public final class SplashResultHandler implements Consumer<Object> {

    public final int action;
    public final SplashViewPresenter presenter;

    public SplashResultHandler(SplashViewPresenter presenter, int action) {
        this.action = action;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object value) {
        int action = this.action;
        SplashViewPresenter presenter = this.presenter;
        // action 0 receives the questions result, any other action receives an error
        switch (action) {
            case 0:
            {
                HelpQuestionsState result = (HelpQuestionsState) value;
                Intrinsics.checkNotNullParameter(result, "result");
                presenter.getClass();
                // An empty result is only logged as an error; it still falls through to proceed.
                if (result instanceof EmptyState) {
                    AppLogger.logError(presenter.getLogTag() + ".recordToAnalyticsStrapiQuestionResult", new Throwable("Splash screen strapi questions is empty"));
                }
                presenter.proceed();
                return;
            } default: {
                Throwable error = (Throwable) value;
                Intrinsics.checkNotNullParameter(error, "error");
                ErrorProcessor errorProcessor = presenter.networkUtils;
                // If networkUtils was never set, the Kotlin runtime helper below throws, so
                // proceed is not reached for errors.
                if (errorProcessor != null) {
                    errorProcessor.processError(error, null, null);
                    presenter.proceed();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("networkUtils");
                    throw null;
                }
                }
        }
    }
}
