package ru.pelralin.troika.ui.activity

import android.content.DialogInterface
import android.content.Intent
import android.nfc.NfcAdapter
import android.os.Looper
import android.view.View
import app.args.MainFragmentArgs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import com.google.firebase.messaging.FirebaseMessaging
import java.util.concurrent.TimeUnit
import org.robolectric.Shadows.shadowOf
import androidx.appcompat.app.AlertDialog
import org.robolectric.shadows.ShadowDialog
import payment.PaymentFragmentArgs
import ru.pelralin.troika.AppTest
import ru.pelralin.troika.R
import ru.pelralin.troika.core.schemas.models.PushDataPayload
import ru.pelralin.troika.sdk.features.auth.domain.usecase.PelraLinTroikaUserLogged
import ru.pelralin.troika.sdk.nfcA
import ru.pelralin.troika.sdk.nfcTag
import ru.pelralin.troika.ui.help.HelpFragment
import ru.pelralin.troika.ui.main.MainFragment
import ru.pelralin.troika.ui.main.dialogs.record.JaldaTorDialog
import ru.pelralin.troika.ui.onboarding.OnBoardingFragment
import ru.pelralin.troika.ui.payment.PaymentFragment
import ru.pelralin.troika.ui.settings.SettingsFragment
import ru.pelralin.troika.ui.splash.SplashFragment
import ru.pelralin.troika.ui.tariffs.TariffsFragment

/** The activity's own jobs: push token, pushes, the NFC tag, the bottom bar, signing out. */
class ActivityTest : AppTest() {

    private fun pushIntent(payload: PushDataPayload) = Intent(app, MainActivity::class.java)
        .putExtra(MainActivity.EXTRA_PUSH_DATA, payload)
        .putExtra(MainActivity.EXTRA_PUSH_NOTIFICATION, true)

    /** A new push token is registered on the server for the signed-in user. */
    @Test
    fun pushTokenIsRegistered() {
        val activity = startSignedIn()
        activity.presenter.onPushIdUpdated("fcm-token-1")
        await("push id on the server") { backend.pushIdOf(PHONE) == "fcm-token-1" }
    }

    /** No token yet: 10 s later the app asks FCM again and registers the one it gets. */
    @Test
    fun pushTokenIsAskedAgainUntilThereIsOne() {
        val activity = startSignedIn()
        activity.presenter.onPushIdUpdated(null)
        var token: String? = null
        FirebaseMessaging.getInstance().token.addOnSuccessListener { token = it }
        idle()
        assertTrue(backend.pushIdOf(PHONE) != token)
        shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.SECONDS)
        await("the FCM token on the server") { backend.pushIdOf(PHONE) == token }
    }

    /** A tapped push about a bought ticket opens main with the record dialog for that ticket. */
    @Test
    fun ticketPushOpensMainWithRecordDialog() {
        onboardingDone()
        signIn()
        val activity = launch(pushIntent(PushDataPayload(orderTariffId = "7001")))
        await("main with the record dialog for the ticket") {
            (activity.screen() as? MainFragment)?.childFragmentManager?.fragments?.any { it is JaldaTorDialog } == true
        }
        val args = activity.screen()!!.arguments!!.getSerializable("data") as MainFragmentArgs
        assertTrue(args.ticketForRecordFromPush)
        assertEquals(7001L, args.ticketForRecord!!.orderTariffId)
    }

    /** A tapped push about a tariff opens payment with that tariff for the card it names. */
    @Test
    fun tariffPushOpensPayment() {
        val activity = startSignedIn()
        deliver(activity, pushIntent(PushDataPayload(tariffId = "101", cardNumber = "0001234567")))
        val payment = activity.awaitScreen<PaymentFragment>()
        val args = payment.arguments!!.getSerializable("data") as PaymentFragmentArgs
        assertEquals("101", args.selectedTariff!!.id)
        assertEquals("0001234567", args.cardNumber)
    }

    /** A card held to the phone on another screen opens main for it, when signed in. */
    @Test
    fun nfcTagOpensMain() {
        val activity = startSignedIn()
        click(activity.findViewById(R.id.tab_tariffs))
        activity.awaitScreen<TariffsFragment>()
        val tag = nfcTag(byteArrayOf(1, 2, 3, 4), nfcA(0x08))
        deliver(activity, Intent(NfcAdapter.ACTION_TECH_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, tag))
        await("main for the captured tag") {
            (activity.screen()?.arguments?.getSerializable("data") as? MainFragmentArgs)?.isCapturedNfcTag == true
        }
    }

    /** The bottom bar shows on the tab screens and switches between them, also after the app itself changed screens. */
    @Test
    fun bottomBarSwitchesTabs() {
        val activity = startSignedIn()
        val bar = activity.getBinding().bottomNavigationBar
        assertEquals(View.VISIBLE, bar.visibility)
        click(activity.findViewById(R.id.tab_tariffs))
        activity.awaitScreen<TariffsFragment>()
        click(activity.findViewById(R.id.tab_main))
        activity.awaitScreen<MainFragment>()
        // Settings -> Help -> the onboarding's Skip: the app itself goes to main; the Settings tab still opens settings.
        click(activity.findViewById(R.id.tab_settings))
        click(activity.awaitScreen<SettingsFragment>().binding.itemHelp)
        click(activity.awaitScreen<HelpFragment>().binding.btnOnboarding)
        click(activity.awaitScreen<OnBoardingFragment>().binding.btnSkip)
        activity.awaitScreen<MainFragment>()
        click(activity.findViewById(R.id.tab_settings))
        activity.awaitScreen<SettingsFragment>()
    }

    /** Signing out clears the session and starts again from splash. */
    @Test
    fun logoutReturnsToSplash() {
        val activity = startSignedIn()
        activity.showLogoutDialog()
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertTrue(activity.screen() is SplashFragment)
        assertFalse(PelraLinTroikaUserLogged().execute())
    }
}
