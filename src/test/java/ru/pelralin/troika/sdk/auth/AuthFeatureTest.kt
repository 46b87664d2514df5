package ru.pelralin.troika.sdk.auth

import android.os.Looper
import org.robolectric.RuntimeEnvironment
import sdk.TroikaSdk
import backend.BackendStandIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import ru.pelralin.troika.sdk.common.PelraLinResult
import ru.pelralin.troika.sdk.configuration.PelraLinTroikaSdkStartConfig
import ru.pelralin.troika.sdk.core.rest.responses.PelraLinTroikaServerError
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
import ru.pelralin.troika.sdk.internal.features.auth.sl.PelraLinTroikaAuth
import ru.pelralin.troika.sdk.internal.sl.PelraLinTroikaSDKCoreModule
import java.util.concurrent.TimeUnit

/** The auth feature against the server stand-in: SMS code, confirmation, key pair, log out. */
@RunWith(RobolectricTestRunner::class)
class AuthFeatureTest {

    private lateinit var backend: BackendStandIn
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        val config = PelraLinTroikaSdkStartConfig("android", "1.0", 1)
        backend = BackendStandIn.start()
        System.setProperty("troika.server.url", backend.url())
        // As the app starts it: the facade's key store is the one the auth checks read.
        TroikaSdk.INSTANCE.init(app, config)
        val base = PelraLinTroikaSDKCoreModule.Base(app, config)
        // The SDK's client speaks TLS only; the stand-in is plain HTTP on 127.0.0.1.
        PelraLinTroikaAuth.initDependencies(object : PelraLinTroikaSDKCoreModule by base {
            override fun provideRetrofitBuilder(): Retrofit.Builder {
                val retrofit = base.provideRetrofitBuilder().baseUrl(backend.url()).build()
                val client = (retrofit.callFactory() as OkHttpClient).newBuilder()
                    .connectionSpecs(listOf(ConnectionSpec.CLEARTEXT)).build()
                return retrofit.newBuilder().client(client)
            }
        })
    }

    @After
    fun tearDown() {
        scope.cancel()
        System.clearProperty("troika.server.url")
        backend.close()
    }

    private fun <T> await(start: ((T) -> Unit) -> Unit): T {
        var value: Any? = NONE
        start { value = it }
        val deadline = System.currentTimeMillis() + 20_000
        while (value === NONE && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS)
            Thread.sleep(5)
        }
        assertTrue("no result in time", value !== NONE)
        @Suppress("UNCHECKED_CAST") return value as T
    }

    private fun sent(phone: String): LoginByPhoneData = when (val result = login(phone)) {
        is PelraLinResult.Success -> result.value
        is PelraLinResult.Failure -> throw AssertionError("login failed", result.error.throwable)
    }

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

        assertTrue(verify("+79001234567", sent.code, backend.lastSmsCode("+79001234567")) is PelraLinResult.Success)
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
            (verify("+79005556677", sent.code, code) as PelraLinResult.Failure).error.handleError(errors)
        }
        assertEquals(
            listOf("empty", "long", "incorrect:Incorrect SMS code", "incorrect:Incorrect SMS code", "exceeded", "repeat"),
            seen,
        )
        assertFalse(PelraLinTroikaUserLogged().execute())
        // No new code until the three minutes are over.
        assertTrue(login("+79005556677") is PelraLinResult.Failure)
    }

    private companion object {
        val NONE = Any()
    }
}
