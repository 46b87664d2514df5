package ru.pelralin.troika.ui.terminalsInstructions

import app.ui.fragment.ExtendedRouterProvider
import app.ui.fragment.Screen
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.pelralin.troika.AppTest

/**
 * Screen 23: the terminals instructions open over main through the app's router
 * (the "show all" that named screen 23, app/main/TariffCallbacks, belongs to another version's
 * main screen and is out of the build).
 */
class TerminalsInstructionsTest : AppTest() {

    @Test
    fun instructionsOpenOverMain() {
        val activity = startSignedIn()
        (activity as ExtendedRouterProvider).router.openScreen(Screen(23))
        activity.awaitScreen<TerminalsInstructionsFragment>()
        val texts = activity.visibleTexts()
        assertTrue(texts.toString(), texts.contains("How to record a ticket"))
    }
}
