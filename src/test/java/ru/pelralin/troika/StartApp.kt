package ru.pelralin.troika

import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import ru.pelralin.troika.ui.splash.SplashFragment
import java.io.File

/**
 * The README's start command (`mvn -B test -Dtest=StartApp`): the host's part only. It starts the
 * backend stand-in and points the server setting at it (AppTest), launches the launcher activity
 * as Android would, lets the app run until splash has led on, then prints the texts the screen
 * shows and saves a PNG of it to target/start.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp : AppTest() {

    @Test
    fun start() {
        val activity = launch()
        runCatching { await("splash to finish") { activity.screen() !is SplashFragment && activity.screen()?.isResumed == true } }
        idle()
        println("SCREEN ${activity.screen()?.javaClass?.simpleName}")
        activity.visibleTexts().forEach { println("TEXT $it") }
        val png = activity.savePng(File("target/start.png"))
        println("PNG ${png.absolutePath}")
    }
}
