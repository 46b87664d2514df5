package ru.pelralin.troika

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import backend.BackendStandIn
import com.orhanobut.hawk.Hawk
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import network.NetworkModule
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.AfterClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import ru.pelralin.troika.sdk.common.PelraLinResult
import ru.pelralin.troika.sdk.configuration.PelraLinTroikaSdkStartConfig
import ru.pelralin.troika.sdk.features.auth.domain.model.LoginByPhoneParams
import ru.pelralin.troika.sdk.features.auth.domain.model.VerifyLoginByPhoneParams
import ru.pelralin.troika.sdk.features.auth.domain.usecase.PelraLinTroikaLoginByPhone
import ru.pelralin.troika.sdk.features.auth.domain.usecase.PelraLinTroikaVerifyLoginByPhone
import ru.pelralin.troika.ui.activity.MainActivity
import ru.pelralin.troika.ui.splash.mvp.SplashViewPresenter
import sdk.TroikaSdk
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.TimeUnit

/**
 * The shared base of the app's tests: the app as Android starts it (TroikaApp from the manifest,
 * then the launcher activity), against a fresh backend stand-in per test that the server address
 * setting names. Helpers act and look as a user would: [launch], [idle], [await], [screen],
 * [visibleTexts], [click], [pressBack], [signIn].
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    val backend: BackendStandIn get() = server!!
    val app: TroikaApp get() = RuntimeEnvironment.getApplication() as TroikaApp
    private val controllers = mutableListOf<ActivityController<MainActivity>>()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * The stand-in starts, the setting names it, and the SDK (which the application has already
     * started before the test could set the setting) is started again as the application starts it.
     */
    @Before
    fun startBackend() {
        // Frames run as the test moves the clock: the loading spinner's endless animation would
        // otherwise move it on every frame and idle() would never end.
        ShadowChoreographer.setPaused(true)
        pointAt(backend)
    }

    /** The activities finish (so their presenters end, and with them their collectors), then the main thread runs. */
    @After
    fun stopAll() {
        controllers.forEach { runCatching { it.get().finish(); it.pause().stop().destroy() } }
        scope.cancel()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Points the app at [server]: the setting, then the SDK start. */
    fun pointAt(server: BackendStandIn) {
        System.setProperty(NetworkModule.SERVER_URL_PROPERTY, server.url())
        TroikaSdk.INSTANCE.init(app, PelraLinTroikaSdkStartConfig(TroikaApp.APP_TYPE, TroikaApp.VERSION_NAME, TroikaApp.VERSION_CODE))
    }

    /** Stops the stand-in (the server is unreachable) and returns its port. */
    fun stopBackend(): Int {
        val port = backend.url().removeSuffix("/").substringAfterLast(':').toInt()
        backend.close()
        return port
    }

    /** Starts a stand-in again on [port] (the server is back). */
    fun restartBackend(port: Int) {
        server = BackendStandIn(port)
    }

    /** Starts the launcher activity (with [intent], if given) and lets it run until it is idle. */
    fun launch(intent: Intent? = null): MainActivity {
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        controllers += controller
        idle()
        return controller.get()
    }

    /** Hands the running [activity] a new intent, as Android does for a tag or a tapped push. */
    fun deliver(activity: MainActivity, intent: Intent) {
        controllers.first { it.get() === activity }.newIntent(intent)
        idle()
    }

    /** Runs what is due on the main thread now, and the next frame. */
    fun idle() {
        shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay())
    }

    /** Lets the app run (main thread and the network threads) until [condition] holds. */
    fun await(what: String = "condition", timeoutMs: Long = 20_000, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS)
            Thread.sleep(5)
        }
        idle()
    }

    /** The screen in front (the fragment in main_fragment_holder). */
    fun MainActivity.screen(): Fragment? =
        supportFragmentManager.findFragmentById(R.id.main_fragment_holder)

    /** Waits until the screen in front is a [T] and returns it. */
    inline fun <reified T : Fragment> MainActivity.awaitScreen(timeoutMs: Long = 20_000): T {
        await("screen ${T::class.java.simpleName}", timeoutMs) { screen() is T && screen()!!.isResumed }
        return screen() as T
    }

    /** The texts of the shown text views of the activity's window, top to bottom. */
    fun MainActivity.visibleTexts(): List<String> {
        val texts = mutableListOf<String>()
        fun walk(view: View) {
            if (!view.isShown) return
            if (view is TextView && view.text.isNotBlank()) texts += view.text.toString()
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(window.decorView)
        return texts
    }

    /** Clicks the view as a user taps it, then lets the app run. */
    fun click(view: View) {
        assertTrue("${view.javaClass.simpleName} is not shown", view.isShown)
        view.performClick()
        idle()
    }

    /** The back button. */
    @Suppress("DEPRECATION")
    fun MainActivity.pressBack() {
        onBackPressed()
        idle()
    }

    /** The onboarding was gone through on an earlier start. */
    fun onboardingDone() {
        Hawk.put(SplashViewPresenter.ONBOARDING_SHOWN, true)
    }

    /** Onboarding done, [phone] signed in, the app started and on main. */
    fun startSignedIn(phone: String = PHONE): MainActivity {
        onboardingDone()
        signIn(phone)
        return launch().also { it.awaitScreen<ru.pelralin.troika.ui.main.MainFragment>() }
    }

    /** Signs [phone] in through the SDK's login and verify, with the code the stand-in sent. */
    fun signIn(phone: String = PHONE): String {
        val sent = result<Any> { done ->
            PelraLinTroikaLoginByPhone(scope).execute(LoginByPhoneParams(phone, "push", LoginByPhoneParams.TokenType.FCM)) { done(it) }
        }.let { (it as PelraLinResult.Success<*>).value as ru.pelralin.troika.sdk.features.auth.domain.model.LoginByPhoneData }
        result<Any> { done ->
            PelraLinTroikaVerifyLoginByPhone(scope).execute(VerifyLoginByPhoneParams(sent.phone, sent.code, backend.lastSmsCode(sent.phone))) { done(it) }
        }.let { assertTrue("verify failed: $it", it is PelraLinResult.Success<*>) }
        return sent.phone
    }

    private fun <T> result(start: ((T) -> Unit) -> Unit): T {
        var value: Any? = NONE
        start { value = it }
        await("SDK result") { value !== NONE }
        @Suppress("UNCHECKED_CAST") return value as T
    }

    /** Draws the activity's window into a PNG (under @GraphicsMode(NATIVE) the pixels are real). */
    fun MainActivity.savePng(file: File): File {
        val root = window.decorView.rootView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    companion object {
        const val PHONE = "+79001234567"
        private val NONE = Any()

        /** One stand-in per test class, named by the setting before the app starts (the app reads it at start). */
        var server: BackendStandIn? = null

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = BackendStandIn.start()
            System.setProperty(NetworkModule.SERVER_URL_PROPERTY, server!!.url())
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            System.clearProperty(NetworkModule.SERVER_URL_PROPERTY)
            server?.close()
        }
    }
}
