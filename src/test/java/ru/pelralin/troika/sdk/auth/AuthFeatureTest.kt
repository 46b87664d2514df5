package ru.pelralin.troika.sdk.auth

import backend.BackendStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.pelralin.troika.sdk.StandInSdkTest
import ru.pelralin.troika.sdk.core.rest.responses.PelraLinTroikaServerError
import ru.pelralin.troika.sdk.core.rest.responses.ResponseCode
import ru.pelralin.troika.sdk.features.auth.domain.model.LoginByPhoneData
import ru.pelralin.troika.sdk.features.auth.domain.model.LoginByPhoneParams
import ru.pelralin.troika.sdk.features.auth.domain.model.VerifyLoginByPhoneErrors
import ru.pelralin.troika.sdk.features.auth.domain.model.VerifyLoginByPhoneParams
import ru.pelralin.troika.sdk.features.auth.domain.usecase.PelraLinTroikaAuthorizedPhoneNumber
import ru.pelralin.troika.sdk.features.auth.domain.usecase.PelraLinTroikaGetSecondsSMSLoginTimeoutByPhone
import ru.pelralin.troika.sdk.features.auth.domain.usecase.PelraLinTroikaLogOut
import ru.pelralin.troika.sdk.features.auth.domain.usecase.PelraLinTroikaLoginByPhone
import ru.pelralin.troika.sdk.features.auth.domain.usecase.PelraLinTroikaUserLogged
import ru.pelralin.troika.sdk.features.auth.domain.usecase.PelraLinTroikaVerifyLoginByPhone
import ru.pelralin.troika.sdk.features.organization.domain.usecases.PelraLinTroikaGetUserOrganizations

/** The auth feature against the server stand-in: SMS code, confirmation, key pair, log out. */
class AuthFeatureTest : StandInSdkTest() {

    private fun sent(phone: String): LoginByPhoneData = login(phone).value()

    private fun login(phone: String) = await { done ->
        PelraLinTroikaLoginByPhone(scope).execute(LoginByPhoneParams(phone, "push", LoginByPhoneParams.TokenType.FCM), done)
    }

    private fun verify(phone: String, publicCode: String, code: String) = await { done ->
        PelraLinTroikaVerifyLoginByPhone(scope).execute(VerifyLoginByPhoneParams(phone, publicCode, code), done)
    }

    @Test
    fun smsCodeSignsTheUserInAndLogOutSignsOut() {
        val sent = sent("+7 (900) 123-45-67")
        assertEquals("+79001234567", sent.phone)
        assertTrue(PelraLinTroikaGetSecondsSMSLoginTimeoutByPhone().execute("+79001234567").seconds in 170..180)
        // Within the three minutes the same code is handed back, without another SMS.
        assertEquals(sent.code, sent("+79001234567").code)
        assertEquals(1, backend.smsTo("+79001234567").size)

        verify("+79001234567", sent.code, backend.lastSmsCode("+79001234567")).value()
        assertTrue(PelraLinTroikaUserLogged().execute())
        assertEquals("+79001234567", PelraLinTroikaAuthorizedPhoneNumber().execute())
        assertTrue(backend.hasKey("+79001234567"))

        PelraLinTroikaLogOut().execute()
        assertFalse(PelraLinTroikaUserLogged().execute())
        assertNull(PelraLinTroikaAuthorizedPhoneNumber().execute())
    }

    @Test
    fun wrongCodesShowTheServerMessageThenRunOut() {
        val sent = sent("+79005556677")
        val right = backend.lastSmsCode("+79005556677")
        val wrong = if (right == "0000") "1111" else "0000"
        val seen = mutableListOf<String>()
        val errors = object : VerifyLoginByPhoneErrors {
            override fun repeatSendCodeAgainAfterDuration(duration: Long, message: String) { seen += "repeat" }
            override fun needRefreshPublicCode() { seen += "refresh" }
            override fun serverError(error: PelraLinTroikaServerError) { seen += "server" }
            override fun tooLongSMSCode() { seen += "long" }
            override fun otherError(error: Throwable) { seen += "other:$error" }
            override fun authAlreadyExists() { seen += "exists" }
            override fun emptySMSCode() { seen += "empty" }
            override fun incorrectSMSCode(message: String) { seen += "incorrect:$message" }
            override fun exceededNumberAttemptsEnterSMS(message: String) { seen += "exceeded" }
        }
        for (code in listOf("", "12345", wrong, wrong, wrong, right)) {
            verify("+79005556677", sent.code, code).error().handleError(errors)
        }
        assertEquals(
            listOf("empty", "long", "incorrect:Incorrect SMS code", "incorrect:Incorrect SMS code", "exceeded", "repeat"),
            seen,
        )
        assertFalse(PelraLinTroikaUserLogged().execute())
        // No new code until the three minutes are over.
        login("+79005556677").error()
    }

    @Test
    fun signedCallWithAKeyTheServerDoesNotKnowAsksForANewLogin() {
        signIn()
        // The app starts again against a server that never saw this device's key.
        backend.close()
        backend = BackendStandIn.start()
        startSdk()
        assertTrue(PelraLinTroikaUserLogged().execute())
        val refused = await { PelraLinTroikaGetUserOrganizations(scope).execute(it) }.error().throwable
        // the code the app's ErrorProcessor answers with AuthErrorEvent (sign in again)
        assertEquals(ResponseCode.INCORRECT_USER_PUBLIC_KEY, (refused as PelraLinTroikaServerError).code)
    }
}
