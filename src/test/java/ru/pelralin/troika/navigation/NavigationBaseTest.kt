package ru.pelralin.troika.navigation

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.presenter.LoginMarker
import app.ui.fragment.ResultCallback
import app.ui.fragment.Router
import app.ui.fragment.Screen
import app.ui.fragment.TextCommand
import asn1.Asn1Element
import asn1.Asn1LengthForm
import binding.EmptyBinding
import binding.PropertyBinding
import binding.PropertyHolderBinding
import binding.ValueBinding
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Navigator
import events.LoginRequiredEvent
import events.PendingActionEvent
import io.reactivex.rxjava3.disposables.Disposable
import moxy.MvpView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import snackbar.SnackBarDefaults
import ui.snackbar.SnackBarAction

interface ProbeView : MvpView

class ProbePresenter : BasePresenter<ProbeView>()

@RunWith(RobolectricTestRunner::class)
class NavigationBaseTest {

    /** The router with a navigator that records each batch of commands it is handed. */
    private fun routerWithNavigator(): Pair<Router, MutableList<Array<out Command>>> {
        val router = Router()
        val batches = mutableListOf<Array<out Command>>()
        Cicerone.create(router).getNavigatorHolder().setNavigator(object : Navigator {
            override fun applyCommands(commands: Array<out Command>) {
                batches.add(commands)
            }
        })
        return router to batches
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun routerSendsTheTreeCommands() {
        val (router, batches) = routerWithNavigator()

        router.openScreen(Screen(5))
        router.resetToScreen(Screen(20))
        router.showText("Saved")
        Router.showSnackBar(router, "Code sent", SnackBarAction("Undo") {}, 6)
        idle()

        assertEquals(4, batches.size)
        val forward = batches[0].single() as PropertyBinding
        assertEquals("screen_main", forward.property.screenKey)
        assertTrue(batches[1][0] is ValueBinding)
        assertNull((batches[1][0] as ValueBinding).property)
        assertEquals("screen_splash", (batches[1][1] as PropertyHolderBinding).property.screenKey)
        assertEquals("Saved", (batches[2].single() as TextCommand).text)
        val snack = batches[3].single() as Asn1Element
        assertEquals("Code sent", snack.label)
        assertEquals(Asn1LengthForm.LONG, snack.lengthForm)
        // Flag 4 drops the action.
        assertNull(snack.content)
    }

    @Test
    fun deliverResultGoesBackAndNotifiesTheRegisteredCallback() {
        val (router, batches) = routerWithNavigator()
        val received = mutableListOf<Any?>()
        router.registerCallback(201, ResultCallback { received.add(it) })

        router.deliverResult(201, "RU")
        router.deliverResult(999, "ignored")
        idle()

        assertEquals(listOf<Any?>("RU"), received)
        assertEquals(2, batches.size)
        assertTrue(batches.all { it.single() is EmptyBinding })
    }

    @Test
    fun presenterDisposesItsSubscriptionsWhenDestroyed() {
        val presenter = ProbePresenter()
        val disposable = Disposable.empty()
        presenter.addDisposable(disposable)
        assertEquals("ProbePresenter", presenter.logTag)
        assertEquals("ProbePresenter", presenter.className())

        presenter.onDestroy()

        assertTrue(disposable.isDisposed)
    }

    class Listener {
        val events = mutableListOf<Any>()

        @Subscribe
        fun onLogin(event: LoginRequiredEvent) {
            events.add(event)
        }

        @Subscribe
        fun onMessage(event: PendingActionEvent) {
            events.add(event)
        }
    }

    @Test
    fun sessionHelpersRunOrAskTheHost() {
        val bus = EventBus()
        val listener = Listener().also { bus.register(it) }
        var runs = 0

        LoginMarker.handleUserLogged(true, { runs++ }, bus)
        LoginMarker.handleUserLogged(false, { runs++ }, bus)
        LoginMarker.postMessage("Try again later", null, bus)

        assertEquals(1, runs)
        assertEquals(2, listener.events.size)
        (listener.events[0] as LoginRequiredEvent).action!!.invoke()
        assertEquals(2, runs)
        assertEquals("Try again later", (listener.events[1] as PendingActionEvent).key)
    }

    private fun texts(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun snackBarShowsMessageAndRunsItsAction() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents_Light)
        val coordinator = CoordinatorLayout(context)
        var clicked = false

        val bar = SnackBarDefaults.makeSnackBar(coordinator, "No connection", Asn1LengthForm.INDEFINITE, SnackBarAction("Retry") { clicked = true })

        assertEquals(-2, bar.duration)
        val views = texts(bar.view)
        assertEquals("No connection", views.single { it.id == ru.pelralin.troika.R.id.tvMessage }.text.toString())
        val action = views.single { it.id == ru.pelralin.troika.R.id.tvAction }
        assertEquals("Retry", action.text.toString())
        assertEquals(View.VISIBLE, action.visibility)
        action.performClick()
        assertTrue(clicked)

        val plain = SnackBarDefaults.makeSnackBar(coordinator, "Saved", Asn1LengthForm.SHORT)
        assertFalse(texts(plain.view).single { it.id == ru.pelralin.troika.R.id.tvAction }.isShown)
    }
}
