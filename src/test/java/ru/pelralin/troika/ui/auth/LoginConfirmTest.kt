package ru.pelralin.troika.ui.auth

import android.app.Activity
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import ru.pelralin.troika.AppTest
import ru.pelralin.troika.sdk.features.auth.domain.usecase.PelraLinTroikaAuthorizedPhoneNumber
import ru.pelralin.troika.ui.activity.MainActivity
import ru.pelralin.troika.ui.auth.SignInScreens.ageLoginAttempts
import ru.pelralin.troika.ui.auth.SignInScreens.startAtLogin
import ru.pelralin.troika.ui.auth.SignInScreens.shown
import ru.pelralin.troika.ui.auth.SignInScreens.visible
import ru.pelralin.troika.ui.main.MainFragment

/** Screen 25: the SMS code. */
class LoginConfirmTest : AppTest() {

    // One stand-in serves the whole class: each test signs in its own number.
    private lateinit var phone: String

    private fun toConfirm(digits: String): Pair<MainActivity, LoginConfirmFragment> {
        phone = "+7" + digits
        val activity = startAtLogin()
        val login = activity.shown<LoginFragment>()!!
        login.binding.etPhone.setText(digits)
        login.binding.btnLogin.performClick()
        await { activity.shown<LoginConfirmFragment>() != null }
        return activity to activity.shown<LoginConfirmFragment>()!!
    }

    private fun LoginConfirmFragment.type(code: String) {
        val segments = listOf(binding.etCode1, binding.etCode2, binding.etCode3, binding.etCode4)
        code.forEachIndexed { i, c -> segments[i].setText(c.toString()) }
    }

    private fun wrong() = if (backend.lastSmsCode(phone) == "0000") "1111" else "0000"

    @Test
    fun aWrongCodeShowsTheError() {
        val (_, confirm) = toConfirm("9001112230")
        confirm.type(wrong())
        await { confirm.binding.tvIncorrectCode.visible() }
        assertEquals("", confirm.binding.etCode1.text.toString())
        assertFalse(backend.hasKey(phone))
    }

    @Test
    fun tooManyWrongCodesAreRefusedBySdk() {
        val (activity, confirm) = toConfirm("9001112231")
        repeat(2) {
            confirm.type(wrong())
            await { confirm.binding.tvIncorrectCode.visible() }
            idle()
        }
        confirm.type(wrong())
        // The third wrong code uses the code up: back to the phone number.
        await { activity.shown<LoginFragment>() != null && activity.shown<LoginConfirmFragment>() == null }
        // A new code is refused until the three minutes are over.
        val login = activity.shown<LoginFragment>()!!
        login.binding.etPhone.setText(phone.removePrefix("+7"))
        login.binding.btnLogin.performClick()
        idle()
        assertEquals(1, backend.smsTo(phone).size)
        assertTrue(activity.shown<LoginConfirmFragment>() == null)
    }

    @Test
    fun resendIsRefusedBeforeTheCountdownEndsAndSendsANewCodeAfter() {
        val (_, confirm) = toConfirm("9001112232")
        assertTrue(confirm.binding.tvResend.text.isNotEmpty())
        confirm.binding.tvResend.performClick()
        idle()
        assertEquals(1, backend.smsTo(phone).size)

        ageLoginAttempts(181_000)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        confirm.binding.tvResend.performClick()
        // The new code is sent and its answer (the new public code) is back.
        await { backend.smsTo(phone).size == 2 && !confirm.binding.progressBar.visible() }
        // The new code signs in.
        confirm.type(backend.lastSmsCode(phone))
        await { backend.hasKey(phone) }
    }

    @Test
    fun theRightCodeSignsInLoadsRegionsAndTariffsThenMain() {
        val (activity, confirm) = toConfirm("9001112233")
        confirm.type(backend.lastSmsCode(phone))
        await { activity.shown<MainFragment>() != null }
        assertTrue(backend.hasKey(phone))
        assertEquals(phone, PelraLinTroikaAuthorizedPhoneNumber().execute())
        assertNotNull(Hawk.get<Any>("regions"))
        assertNotNull(Hawk.get<Any>("card_tariffs"))
        // After the confirm (the splash loaded them once before): regions, then tariffs.
        val calls = backend.calls().let { it.drop(it.lastIndexOf("app_auth_confirm")) }
        assertTrue(calls.indexOf("app_get_tariff") > calls.indexOf("app_get_region"))
        assertTrue(calls.indexOf("app_get_region") > 0)
    }

    @Test
    fun theSmsRetrieverFillsInTheCode() {
        // Play services, whose stand-in sends the broadcast, holds the permission the receiver asks for.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(SmsRetriever.SEND_PERMISSION)
        val (activity, confirm) = toConfirm("9001112234")
        assertTrue(SmsRetriever.isListening())
        assertTrue(SmsRetriever.deliverMessage(activity, null, backend.smsTo(phone).last()))
        idle()
        val consent = shadowOf(activity).nextStartedActivityForResult
        assertEquals(SmsRetriever.ACTION_USER_CONSENT, consent.intent.action)
        shadowOf(activity).receiveResult(consent.intent, Activity.RESULT_OK, SmsRetriever.consentResult(consent.intent))
        idle()
        assertEquals(backend.lastSmsCode(phone)[0].toString(), confirm.binding.etCode1.text.toString())
        await { backend.hasKey(phone) }
    }
}
