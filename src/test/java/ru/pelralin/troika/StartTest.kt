package ru.pelralin.troika

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.pelralin.troika.ui.auth.LoginFragment
import ru.pelralin.troika.ui.main.MainFragment
import ru.pelralin.troika.ui.onboarding.OnBoardingFragment
import ru.pelralin.troika.ui.splash.SplashFragment
import app.ui.fragment.Screen
import ru.pelralin.troika.ui.aboutApp.AboutAppFragment

/** The start of the app, splash and onboarding, the server gone and back, going back. */
class StartTest : AppTest() {

    /** A fresh install: splash loads the start data from the server, then the onboarding. */
    @Test
    fun freshStartLoadsAndShowsOnboarding() {
        val activity = launch()
        assertTrue(activity.screen() is SplashFragment)
        activity.awaitScreen<OnBoardingFragment>()
        val calls = backend.calls().joinToString()
        listOf("srv_ping", "app_get_region", "app_get_tariff").forEach { assertTrue("$it in $calls", calls.contains(it)) }
        assertTrue(activity.visibleTexts().toString(), activity.visibleTexts().contains(activity.getString(R.string.onboarding_next)))
        assertEquals(View.GONE, activity.getBinding().bottomNavigationBar.visibility)
    }

    /** Going through the onboarding's pages leads to login, and the onboarding is not shown again. */
    @Test
    fun onboardingLeadsToLoginOnce() {
        val activity = launch()
        val onboarding = activity.awaitScreen<OnBoardingFragment>()
        repeat(3) { click(onboarding.binding.btnNext) }
        activity.awaitScreen<LoginFragment>()

        val again = launch()
        again.awaitScreen<LoginFragment>()
    }

    /** A signed-in user who has seen the onboarding goes from splash to the main screen. */
    @Test
    fun signedInStartOpensMain() {
        onboardingDone()
        signIn()
        launch().awaitScreen<MainFragment>()
    }

    /** With the server gone splash shows no connection; its repeat loads again once the server is back. */
    @Test
    fun serverDownThenBack() {
        val port = stopBackend()
        val activity = launch()
        val panel = activity.getBinding().includedNoConnection
        await("no connection panel") { panel.root.isShown }
        assertTrue(activity.screen() is SplashFragment)
        assertTrue(activity.visibleTexts().contains(activity.getString(R.string.try_again)))

        restartBackend(port)
        click(panel.btnRepeat)
        assertFalse(panel.root.isShown)
        activity.awaitScreen<OnBoardingFragment>()
    }

    /** Back leaves an opened screen for the one under it; at the first screen back closes the app. */
    @Test
    fun backNavigation() {
        onboardingDone()
        val activity = launch()
        activity.awaitScreen<LoginFragment>()
        activity.router.openScreen(Screen(0))
        activity.awaitScreen<AboutAppFragment>()
        assertTrue(activity.getBinding().toolbar.navigationIcon != null)

        activity.pressBack()
        activity.awaitScreen<LoginFragment>()
        assertEquals(0, activity.supportFragmentManager.backStackEntryCount)

        activity.pressBack()
        assertTrue(activity.isFinishing)
    }
}
