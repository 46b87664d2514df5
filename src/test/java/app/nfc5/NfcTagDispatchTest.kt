package app.nfc5

import android.content.Intent
import android.content.IntentFilter
import android.nfc.NfcAdapter
import android.nfc.Tag
import androidx.core.content.ContextCompat
import card.CardLayout
import card.MifareClassicCardStandIn
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * The app's tag broadcast (ru.pelralin.troika.ACTION_TAG, what the foreground dispatch sends) reaches its receiver,
 * which publishes the card's Tag on NfcFlows for the presenters; a broadcast without a tag signals the command flow.
 */
@RunWith(RobolectricTestRunner::class)
class NfcTagDispatchTest {

    @Test
    fun theTagBroadcastPublishesTheCard() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        ContextCompat.registerReceiver(context, NfcFlows.tagReceiver, IntentFilter("ru.pelralin.troika.ACTION_TAG"),
            ContextCompat.RECEIVER_NOT_EXPORTED)
        val card = MifareClassicCardStandIn.fromData("04A1B2C3")

        val tag = GlobalScope.async(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) { NfcFlows.tagEventsFlow.first() }
        context.sendBroadcast(Intent("ru.pelralin.troika.ACTION_TAG").setPackage(context.packageName)
            .putExtra(NfcAdapter.EXTRA_TAG, card.tag()))
        ShadowLooper.idleMainLooper()
        val received: Tag = withTimeout(5_000) { tag.await() }
        assertArrayEquals(CardLayout.hex("04A1B2C3"), received.id)
        assertEquals(received, NfcFlows.currentTag)

        val command = GlobalScope.async(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) { NfcFlows.commandEventsFlow.first() }
        context.sendBroadcast(Intent("ru.pelralin.troika.ACTION_TAG").setPackage(context.packageName))
        ShadowLooper.idleMainLooper()
        assertEquals(Unit, withTimeout(5_000) { command.await() })
        context.unregisterReceiver(NfcFlows.tagReceiver)
    }
}
