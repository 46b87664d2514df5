/*
 * Handles the card-tariffs step of the splash chain. On success it saves the tariffs through
 * CardTariffsStore, then fetches help questions on the io scheduler and delivers them on the main
 * thread. The value goes to SplashResultHandler in mode 0 and an error to SplashResultHandler in
 * mode 1. A failed tariffs request is handed to PresenterErrorHandler with mode 6.
 */
package app.splash

import app.activity.PresenterErrorHandler

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import ru.pelralin.troika.sdk.common.PelraLinResult
import ru.pelralin.troika.sdk.features.card.domain.models.GetCardTariffsError
import ru.pelralin.troika.sdk.features.card.domain.models.GetCardTariffsResult
import ru.pelralin.troika.ui.splash.mvp.SplashViewPresenter

import app.tariffs.CardTariffsStore

class TariffsResultHandler(private val presenter: SplashViewPresenter) : Function1<PelraLinResult<*, *>, Unit> {

    override fun invoke(result: PelraLinResult<*, *>) {
        if (result !is PelraLinResult.Failure) {
            if (result is PelraLinResult.Success) {
                val value = result.value as GetCardTariffsResult
                // The tariffs are saved before the questions request starts, so they stay stored
                // even if that request fails.
                CardTariffsStore(
                    presenter.settingsManager,
                    presenter.context,
                ).save(value)
                val questions = presenter.getStrapiQuestionsUseCase.getHelpQuestions(false)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                // In RxJava, the first consumer receives the emitted value and the second receives
                // the error.
                val observer = questions.subscribe(
                    SplashResultHandler(presenter, 0),
                    SplashResultHandler(presenter, 1)
                )
                // Registering the subscription lets the presenter dispose it.
                presenter.addDisposable(observer)
            }
        } else {
            (result.error as GetCardTariffsError).handleError(PresenterErrorHandler(presenter, 6))
        }
    }
}
