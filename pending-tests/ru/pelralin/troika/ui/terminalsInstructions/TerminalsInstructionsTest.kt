package ru.pelralin.troika.ui.terminalsInstructions

import app.main.TariffCallbacks
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.pelralin.troika.AppTest
import ru.pelralin.troika.ui.main.MainFragment

/** Issue 10 (step 9), screen 23: main's "show all" opens the terminals instructions. */
class TerminalsInstructionsTest : AppTest() {

    @Test
    fun showAllOnMainOpensTheInstructions() {
        onboardingDone()
        val activity = launch()
        signIn()
        val main = activity.awaitScreen<MainFragment>()
        // The main screen's ticket list hands its "show all" click to this listener (variant 0: main).
        TariffCallbacks(main, 0).onShowAllClicked()
        idle()
        activity.awaitScreen<TerminalsInstructionsFragment>()
        val texts = activity.visibleTexts()
        assertTrue(texts.toString(), texts.contains("How to record a ticket"))
    }
}
