package ru.pelralin.troika.services.messaging

import android.app.NotificationManager
import android.content.Context
import androidx.core.content.IntentCompat
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import app.ui.fragment.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import ru.pelralin.troika.AppTest
import ru.pelralin.troika.core.schemas.models.PushDataPayload
import ru.pelralin.troika.ui.activity.MainActivity
import ru.pelralin.troika.ui.main.MainFragment
import ru.pelralin.troika.ui.settings.SettingsFragment
import ru.pelralin.troika.ui.main.dialogs.record.JaldaTorDialog

/** Push: a message becomes a notification on the app's channel; tapping it opens what it names; a new token is registered. */
class PushTest : AppTest() {

    private fun message(payload: String) = RemoteMessage.Builder("app")
        .addData("title", "Ticket bought")
        .addData("body", "Write it onto your card")
        .addData("payload", payload)
        .build()

    private val notifications get() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    @Test
    fun aMessageBecomesANotificationThatOpensTheApp() {
        val service = Robolectric.buildService(TroikaMessagingService::class.java).create().get()
        service.deliver(message("{\"orderTariffId\":\"42\"}"))
        val shown = notifications.allNotifications
        assertEquals(1, shown.size)
        assertEquals("ru.pelralin.troika_channel_01", shown[0].channelId)
        val intent = shadowOf(shown[0].contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        assertEquals("42", IntentCompat.getSerializableExtra(intent, "push_data", PushDataPayload::class.java)!!.orderTariffId)
    }

    @Test
    fun noNotificationWhenTheUserTurnedThemOff() {
        val activity = startSignedIn()
        activity.router.openScreen(Screen(19))
        click(activity.awaitScreen<SettingsFragment>().binding.switchNotifications)
        Robolectric.buildService(TroikaMessagingService::class.java).create().get().deliver(message("{}"))
        assertTrue(notifications.allNotifications.isEmpty())
    }

    @Test
    fun tappingATicketPushOpensMainWithTheRecordDialog() {
        signIn()
        onboardingDone()
        Robolectric.buildService(TroikaMessagingService::class.java).create().get()
            .deliver(message("{\"orderTariffId\":\"7001\"}"))
        val intent = shadowOf(notifications.allNotifications[0].contentIntent).savedIntent
        val activity = launch(intent)
        await("main with the record dialog") {
            (activity.screen() as? MainFragment)?.childFragmentManager?.fragments?.any { it is JaldaTorDialog } == true
        }
    }

    @Test
    fun aNewTokenIsRegisteredSigned() {
        val phone = signIn()
        onboardingDone()
        launch()
        val service = Robolectric.buildService(TroikaMessagingService::class.java).create().get()
        FirebaseMessaging.getInstance().setToken("token-2", service)
        await("registered") { backend.pushIdOf(phone) == "token-2" }
    }
}
