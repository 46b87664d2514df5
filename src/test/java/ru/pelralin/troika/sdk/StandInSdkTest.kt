package ru.pelralin.troika.sdk

import android.nfc.Tag
import android.os.Bundle
import android.os.Looper
import backend.BackendStandIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.pelralin.troika.sdk.common.PelraLinResult
import ru.pelralin.troika.sdk.configuration.PelraLinTroikaSdkStartConfig
import ru.pelralin.troika.sdk.features.auth.domain.model.LoginByPhoneParams
import ru.pelralin.troika.sdk.features.auth.domain.model.VerifyLoginByPhoneParams
import ru.pelralin.troika.sdk.features.auth.domain.usecase.PelraLinTroikaLoginByPhone
import ru.pelralin.troika.sdk.features.auth.domain.usecase.PelraLinTroikaVerifyLoginByPhone
import sdk.TroikaSdk
import java.util.concurrent.TimeUnit

/**
 * The SDK started as the app starts it, against a fresh server stand-in per test: the server address setting
 * names the stand-in, then TroikaSdk.init.
 */
@RunWith(RobolectricTestRunner::class)
abstract class StandInSdkTest {

    protected lateinit var backend: BackendStandIn
    protected val app get() = RuntimeEnvironment.getApplication()
    protected val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    @Before
    fun startStandInAndSdk() {
        backend = BackendStandIn.start()
        startSdk()
    }

    @After
    fun stopStandIn() {
        scope.cancel()
        System.clearProperty(SERVER_URL)
        backend.close()
    }

    /** What the app does at its start: the setting names the server, then the SDK is initialised. */
    protected fun startSdk() {
        System.setProperty(SERVER_URL, backend.url())
        TroikaSdk.INSTANCE.init(app, PelraLinTroikaSdkStartConfig("android", "1.0", 1))
    }

    /** Starts a use case and idles the main looper until its callback came. */
    protected fun <T> await(start: ((T) -> Unit) -> Unit): T {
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

    /** The success value, or the failure's cause as the test's error. */
    protected fun <S> PelraLinResult<S, *>.value(): S = when (this) {
        is PelraLinResult.Success -> value
        is PelraLinResult.Failure -> throw AssertionError("failed: ${error.cause()}", error.cause())
    }

    /** The failure value; a success fails the test. */
    protected fun <E> PelraLinResult<*, E>.error(): E = when (this) {
        is PelraLinResult.Failure -> error
        is PelraLinResult.Success -> throw AssertionError("expected a failure, got ${value}")
    }

    /** Signs in through the SDK's own login and verify, with the code the stand-in sent by SMS. */
    protected fun signIn(phone: String = PHONE): String {
        val sent = await { done ->
            PelraLinTroikaLoginByPhone(scope).execute(LoginByPhoneParams(phone, "push", LoginByPhoneParams.TokenType.FCM), done)
        }.value()
        await { done ->
            PelraLinTroikaVerifyLoginByPhone(scope).execute(VerifyLoginByPhoneParams(sent.phone, sent.code, backend.lastSmsCode(sent.phone)), done)
        }.value()
        return sent.phone
    }

    companion object {
        const val SERVER_URL = "troika.server.url"
        const val PHONE = "+79001234567"
        private val NONE = Any()

        /** The `throwable` every error class of the SDK carries. */
        private fun Any?.cause(): Throwable? =
            this?.javaClass?.methods?.firstOrNull { it.name == "getThrowable" }?.invoke(this) as? Throwable
    }
}

/** A tag as the NFC service hands it over (Tag.createMockTag): its UID, technologies (TagTechnology ids) and their extras. */
fun nfcTag(uid: ByteArray, vararg techs: Pair<Int, Bundle>): Tag =
    Tag::class.java.getMethod("createMockTag", ByteArray::class.java, IntArray::class.java, Array<Bundle>::class.java, Long::class.javaPrimitiveType)
        .invoke(null, uid, techs.map { it.first }.toIntArray(), techs.map { it.second }.toTypedArray(), 0L) as Tag

/** NfcA extras of a tag with this SAK (0x08: MIFARE Classic 1K). */
fun nfcA(sak: Int) = 1 to Bundle().apply { putShort("sak", sak.toShort()); putByteArray("atqa", byteArrayOf(4, 0)) }
