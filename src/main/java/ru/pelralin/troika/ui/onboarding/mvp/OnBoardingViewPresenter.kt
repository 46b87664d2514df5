package ru.pelralin.troika.ui.onboarding.mvp

import app.storage.PreferencesManager
import app.ui.fragment.Router
import app.ui.fragment.Screen
import com.orhanobut.hawk.Hawk
import moxy.InjectViewState
import ru.pelralin.troika.TroikaApp
import ru.pelralin.troika.navigation.BasePresenter
import ru.pelralin.troika.sdk.features.auth.domain.usecase.PelraLinTroikaUserLogged
import ru.pelralin.troika.ui.splash.mvp.SplashViewPresenter

/**
 * Onboarding (screen 7), shown once after install: [PAGE_COUNT] pages, next or skip; at the end the
 * app goes on to the main screen for a signed-in user and to login for anyone else.
 */
@InjectViewState
class OnBoardingViewPresenter(val router: Router) : BasePresenter<OnBoardingView>() {

    lateinit var settingsManager: PreferencesManager

    private var page = 0

    init {
        TroikaApp.instance?.appComponent()?.injectOnBoardingViewPresenter(this)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.setNextPage(page)
    }

    /** The next page, or the end after the last one. */
    fun onNextClicked() {
        if (page + 1 < PAGE_COUNT) {
            page++
            viewState.setNextPage(page)
        } else {
            finish()
        }
    }

    /** Leaves the onboarding for good; it is not shown again. */
    fun finish() {
        settingsManager.ensureInitialized()
        Hawk.put(SplashViewPresenter.ONBOARDING_SHOWN, true)
        router.resetToScreen(Screen(if (PelraLinTroikaUserLogged().execute()) 5 else 4))
    }

    companion object {
        /** As many as the onboarding_titles and onboarding_texts arrays hold. */
        const val PAGE_COUNT = 3
    }
}
