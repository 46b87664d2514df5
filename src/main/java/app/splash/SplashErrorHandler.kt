/*
 * Passes a splash-chain failure to the presenter's networkUtils together with a retry action. Mode
 * 0 retries by requesting regions again (retry mode 2), and any other mode restarts with
 * presenter.load() (retry mode 0).
 */
package app.splash

import ru.pelralin.troika.ui.splash.mvp.SplashViewPresenter

class SplashErrorHandler(private val presenter: SplashViewPresenter, private val mode: Int) : Function1<Throwable, Unit> {

    override fun invoke(throwable: Throwable) {
        val errorProcessor = presenter.networkUtils
        when (mode) {
            0 -> errorProcessor.processError(throwable, presenter, SplashRetryAction(presenter, 2))
            else -> errorProcessor.processError(throwable, presenter, SplashRetryAction(presenter, 0))
        }
    }
}
