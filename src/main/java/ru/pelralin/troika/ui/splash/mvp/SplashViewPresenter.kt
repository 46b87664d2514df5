package ru.pelralin.troika.ui.splash.mvp

import android.content.Context
import app.card.ErrorProcessor
import app.splash.SplashPingHandler
import app.storage.PreferencesManager
import app.ui.fragment.Router
import app.ui.fragment.Screen
import com.orhanobut.hawk.Hawk
import javax.inject.Inject
import logging.AppLogger
import moxy.InjectViewState
import moxy.presenterScope
import ru.pelralin.troika.TroikaApp
import ru.pelralin.troika.navigation.BasePresenter
import ru.pelralin.troika.sdk.features.auth.domain.usecase.PelraLinTroikaUserLogged
import ru.pelralin.troika.sdk.features.system.domain.model.PingServerParams
import ru.pelralin.troika.sdk.features.system.domain.usecase.PelraLinTroikaPingServer
import ui.help.HelpQuestionsRepository

/**
 * Splash (screen 20): loads what the app needs before anything else, in steps (the handlers of app.splash):
 * ping the server, the regions (kept in Hawk "regions"), the card tariffs, the help questions;
 * then [proceed]s. A failing step goes to the error processor with a retry of that step.
 */
@InjectViewState
class SplashViewPresenter(val router: Router) : BasePresenter<SplashView>() {

    @Inject
    lateinit var settingsManager: PreferencesManager

    @Inject
    lateinit var networkUtils: ErrorProcessor

    @Inject
    lateinit var context: Context

    @Inject
    lateinit var getStrapiQuestionsUseCase: HelpQuestionsRepository

    init {
        TroikaApp.instance?.appComponent()?.injectSplashViewPresenter(this)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        load()
    }

    /** Starts the load from the beginning: the ping. */
    fun load() {
        AppLogger.log("$logTag.load")
        viewState.showLoading(true)
        PelraLinTroikaPingServer(presenterScope).execute(PingServerParams(), SplashPingHandler(this))
    }

    /**
     * The load is done: onboarding once after install, then the main screen for a signed-in user
     * and login for anyone else.
     */
    fun proceed() {
        viewState.showLoading(false)
        settingsManager.ensureInitialized()
        val screen = when {
            !Hawk.get(ONBOARDING_SHOWN, false) -> 7
            PelraLinTroikaUserLogged().execute() -> 5
            else -> 4
        }
        AppLogger.log("$logTag.proceed screen:$screen")
        router.resetToScreen(Screen(screen))
    }

    override fun showError(message: String?, retryAction: (() -> Unit)?) {
        viewState.showLoading(false)
        super.showError(message, retryAction)
    }

    override fun showNoConnection(message: String?, retryAction: (() -> Unit)?) {
        viewState.showLoading(false)
        super.showNoConnection(message, retryAction)
    }

    companion object {
        /** Hawk key: the onboarding has been gone through (kept across sign-outs). */
        const val ONBOARDING_SHOWN = "is_onboarding_shown"
    }
}
