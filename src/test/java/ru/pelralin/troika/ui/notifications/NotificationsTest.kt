package ru.pelralin.troika.ui.notifications

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.fragment.Screen
import app.ui.notifications.DateHeaderViewHolder
import app.ui.notifications.NotificationViewHolder
import com.google.android.material.snackbar.Snackbar
import com.orhanobut.hawk.Hawk
import notifications.NotificationsCountEvent
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import ru.pelralin.troika.AppTest
import ru.pelralin.troika.R
import ru.pelralin.troika.ui.activity.MainActivity
import ru.pelralin.troika.ui.main.MainFragment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/** Screen 6 against the stand-in: the list, the batched read marks, mark all read with undo, the badge count. */
class NotificationsTest : AppTest() {

    private fun MainActivity.openNotifications(): NotificationsFragment {
        router.openScreen(Screen(6))
        return awaitScreen()
    }

    /** Signed in (see [signIn] before it), the app started at main. */
    private fun launchAtMain(): MainActivity {
        onboardingDone()
        return launch().also { it.awaitScreen<MainFragment>() }
    }

    private fun NotificationsFragment.rows(): List<RecyclerView.ViewHolder> {
        val list = binding.recyclerView
        return (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }
    }

    // The stand-in lives for the whole class: each test signs in its own phone, so its pushes are its own.
    private fun idleFor(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(ms, TimeUnit.MILLISECONDS)

    @Test
    fun listShowsDateHeaderIconsAndLinksAndMarksShownOnesRead() {
        val phone = signIn("+79001110001")
        backend.push(phone, "WARNING", "Card blocked", "See <a href=\"https://example.org/help\">help</a>")
        backend.push(phone, "SUCCESS", "Ticket bought", "Your ticket is ready")
        val screen = launchAtMain().openNotifications()
        await("rows") { screen.rows().size == 3 }
        val rows = screen.rows()
        val today = SimpleDateFormat("dd.MM.yyyy", Locale.ROOT).format(Date())
        assertEquals(today, (rows[0] as DateHeaderViewHolder).timeView.text.toString())
        // Newest first; an unread row shows the new-message mark.
        val first = rows[1] as NotificationViewHolder
        assertEquals("Ticket bought", first.titleView.text.toString())
        assertTrue(first.newMessageIcon.isShown)
        assertEquals(R.drawable.ic_notification_success, shadowOf(first.notificationIcon.drawable).createdFromResId)
        val linked = rows[2] as NotificationViewHolder
        assertEquals(R.drawable.ic_notification_warning, shadowOf(linked.notificationIcon.drawable).createdFromResId)
        assertTrue((linked.messageView as TextView).urls.any { it.url == "https://example.org/help" })
        // Not before the 2 s batch wait; then both are read on the server.
        idleFor(1000)
        assertTrue(backend.pushesOf(phone).none { it["isRead"] == true })
        idleFor(1500)
        await("read marks") { backend.pushesOf(phone).all { it["isRead"] == true } }
    }

    /** More records than a page: each page starts where the one before ended, so none is listed twice. */
    @Test
    fun theNextPageFollowsTheFirstWithoutRepeats() {
        val phone = signIn("+79001110005")
        repeat(25) { backend.push(phone, "DEFAULT", "Record $it", "$it") }
        val activity = launchAtMain()
        val pages = { backend.calls().count { it == "app_get_push" } }
        val before = pages()
        val screen = activity.openNotifications()
        val list = screen.binding.recyclerView
        // A tall list binds every row, so each page is asked for, up to the empty one after the last.
        await("all pages") { list.measure(0, 0); list.layout(0, 0, 1080, 8000); pages() - before >= 3 }
        idle()
        assertEquals((24 downTo 0).map { "Record $it" }, screen.presenter.notifications.map { it.title })
    }

    @Test
    fun markAllReadClearsTheListAfterItsDelay() {
        val phone = signIn("+79001110002")
        backend.push(phone, "DEFAULT", "One", "1")
        backend.push(phone, "DEFAULT", "Two", "2")
        val screen = launchAtMain().openNotifications()
        await("rows") { screen.rows().size == 3 }
        val readAll = backend.calls().count { it == "app_set_push_read_all" }
        click(screen.binding.btnReadAll)
        idleFor(3000)
        assertEquals(readAll, backend.calls().count { it == "app_set_push_read_all" })
        idleFor(1500)
        await("all read") { backend.pushesOf(phone).all { it["isRead"] == true } }
        await("cleared") { screen.rows().isEmpty() && screen.binding.emptyView.isShown }
    }

    @Test
    fun undoKeepsThemUnread() {
        val phone = signIn("+79001110003")
        backend.push(phone, "DEFAULT", "One", "1")
        val activity = launchAtMain()
        val screen = activity.openNotifications()
        await("rows") { screen.rows().size == 2 }
        val readAll = backend.calls().count { it == "app_set_push_read_all" }
        click(screen.binding.btnReadAll)
        val snackbarAction = { activity.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_action) }
        await("snackbar") { snackbarAction() != null }
        val action = snackbarAction()
        assertEquals(activity.getString(R.string.button_cancel), action.text.toString())
        click(action)
        idleFor(5000)
        assertEquals(readAll, backend.calls().count { it == "app_set_push_read_all" })
        assertEquals(2, screen.rows().size)
    }

    @Test
    fun badgeFollowsTheServersUnreadCount() {
        val phone = signIn("+79001110004")
        backend.push(phone, "DEFAULT", "One", "1")
        backend.push(phone, "DEFAULT", "Two", "2")
        backend.push(phone, "DEFAULT", "Three", "3")
        val activity = launchAtMain()
        await("count") { Hawk.get("NOTIFICATIONS_COUNT", 0) == 3 }
        await("badge") { activity.getBinding().bottomNavigationBar.getBadge(R.id.tab_main)?.isVisible == true }
        assertEquals(3, EventBus.getDefault().getStickyEvent(NotificationsCountEvent::class.java)?.count)
    }
}
