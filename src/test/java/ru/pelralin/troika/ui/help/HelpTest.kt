package ru.pelralin.troika.ui.help

import app.ui.fragment.Screen
import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import ru.pelralin.troika.AppTest
import ru.pelralin.troika.ui.activity.MainActivity
import ru.pelralin.troika.ui.notifications.NotificationsFragment
import ru.pelralin.troika.ui.onboarding.OnBoardingFragment
import ru.pelralin.troika.ui.supportService.SupportChatActivity
import ru.pelralin.troika.ui.terminalList.TerminalListFragment
import java.util.Date

/** Screen 3: questions from the CMS by category, search, the 12-hour cache per language, the buttons. */
class HelpTest : AppTest() {

    private fun MainActivity.openHelp(): HelpFragment {
        router.openScreen(Screen(3))
        return awaitScreen()
    }

    private fun HelpFragment.titles(): List<String> = presenter.questions.map { (it as editor.blocks.HelpItem).title }

    @Test
    fun questionsByCategoryAndSearch() {
        val help = startSignedIn().openHelp()
        await("questions") { help.presenter.questions.isNotEmpty() }
        assertTrue(help.titles().isNotEmpty())
        assertEquals(help.titles().distinct(), help.titles())
        help.binding.etSearch.setText("top up")
        await("search") { help.titles().size == 1 }
        help.binding.etSearch.setText("no such question")
        await("none") { help.presenter.questions.isEmpty() }
    }

    @Test
    fun questionsAreCachedForTwelveHoursPerLanguage() {
        val activity = startSignedIn()
        val calls = { backend.calls().count { it == "GET questions" } }
        val help = activity.openHelp()
        await("questions") { help.presenter.questions.isNotEmpty() }
        val first = calls()
        help.presenter.loadQuestions()
        idle()
        assertEquals(first, calls())
        // Cached in another language than the app's.
        Hawk.put("help_questions_locale", "es")
        help.presenter.loadQuestions()
        await("refetch in the app's language") { calls() == first + 1 && Hawk.get<String>("help_questions_locale") != "es" }
        Hawk.put("last_update_help_questions_date", Date(System.currentTimeMillis() - 12 * 3600_000L))
        help.presenter.loadQuestions()
        await("refetch after 12 hours") { calls() == first + 2 }
    }

    @Test
    fun buttonsLeadOn() {
        val activity = startSignedIn()
        var help = activity.openHelp()
        click(help.binding.btnNotifications)
        activity.awaitScreen<NotificationsFragment>()
        activity.router.goBack()
        help = activity.awaitScreen()
        click(help.binding.btnSupportChat)
        assertEquals(SupportChatActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        click(help.binding.btnHelpdesk)
        assertEquals("https://t.me/example_helpdesk", shadowOf(activity).nextStartedActivity.dataString)
        click(help.binding.btnOnboarding)
        activity.awaitScreen<OnBoardingFragment>()
        activity.router.goBack()
        help = activity.awaitScreen()
        click(help.binding.btnTerminals)
        activity.awaitScreen<TerminalListFragment>()
    }
}
