package ru.pelralin.troika.ui.aboutApp

import app.ui.fragment.Screen
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.pelralin.troika.AppTest
import ru.pelralin.troika.R
import ru.pelralin.troika.ui.main.MainFragment

/** Screen 0: the about text, the version and the signed-in account. */
class AboutAppTest : AppTest() {

    @Test
    fun showsItsTexts() {
        val phone = signIn()
        onboardingDone()
        val activity = launch()
        activity.awaitScreen<MainFragment>()
        activity.router.openScreen(Screen(0))
        activity.awaitScreen<AboutAppFragment>()
        val texts = activity.visibleTexts()
        assertTrue(texts.contains(activity.getString(R.string.about_app_text)))
        assertTrue(texts.toString(), texts.contains("Version 2.2.14"))
        assertTrue(texts.any { it.contains(phone) })
    }
}
