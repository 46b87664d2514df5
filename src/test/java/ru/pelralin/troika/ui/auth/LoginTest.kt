package ru.pelralin.troika.ui.auth

import android.view.inputmethod.EditorInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.pelralin.troika.AppTest
import ru.pelralin.troika.ui.auth.SignInScreens.startAtLogin
import ru.pelralin.troika.ui.auth.SignInScreens.shown
import ru.pelralin.troika.ui.auth.SignInScreens.visible

/** Screen 4: the phone number goes out by Done or the button; an empty one is not sent. */
class LoginTest : AppTest() {

    @Test
    fun doneOnTheKeyboardSendsTheCodeAndOpensTheConfirmScreen() {
        val activity = startAtLogin()
        val login = activity.shown<LoginFragment>()!!
        assertEquals("+7", login.binding.tvPhoneCode.text.toString())
        login.binding.etPhone.setText("9001234567")
        login.binding.etPhone.onEditorAction(EditorInfo.IME_ACTION_DONE)
        await { activity.shown<LoginConfirmFragment>() != null }
        assertEquals(1, backend.smsTo("+79001234567").size)
        assertTrue(activity.shown<LoginConfirmFragment>()!!.binding.tvCodeSentTo.text.contains("+79001234567"))
    }

    @Test
    fun theButtonSendsTheCode() {
        val activity = startAtLogin()
        val login = activity.shown<LoginFragment>()!!
        login.binding.etPhone.setText("9007654321")
        login.binding.btnLogin.performClick()
        await { activity.shown<LoginConfirmFragment>() != null }
        assertEquals(1, backend.smsTo("+79007654321").size)
    }

    @Test
    fun anEmptyNumberShowsTheHintAndSendsNothing() {
        val activity = startAtLogin()
        val login = activity.shown<LoginFragment>()!!
        val before = backend.calls().size
        login.binding.btnLogin.performClick()
        idle()
        assertTrue(login.binding.tvPhoneError.visible())
        assertFalse(backend.calls().drop(before).contains("app_auth"))
        assertTrue(activity.shown<LoginConfirmFragment>() == null)
    }
}
