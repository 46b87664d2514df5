// Stand-in for Google reCAPTCHA Enterprise for Android (com.google.android.recaptcha): a plain replacement written
// from the app's callers, not the library. No reCAPTCHA service is reachable here: a client is made for any site key,
// and each execute answers a fresh token naming its action, which nothing verifies.
package com.google.android.recaptcha

import android.app.Application
import java.util.UUID

object Recaptcha {
    suspend fun getClient(application: Application, siteKey: String, timeout: Long = 10000L): Result<RecaptchaClient> =
        if (siteKey.isBlank()) Result.failure(RecaptchaException("site key missing"))
        else Result.success(StandInClient(siteKey))

    private class StandInClient(private val siteKey: String) : RecaptchaClient {
        override suspend fun execute(recaptchaAction: RecaptchaAction, timeout: Long): Result<String> =
            Result.success("recaptcha-${recaptchaAction.action}-${UUID.randomUUID()}")
    }
}

interface RecaptchaClient {
    suspend fun execute(recaptchaAction: RecaptchaAction, timeout: Long = 10000L): Result<String>
}

class RecaptchaAction private constructor(val action: String) {
    companion object {
        @JvmField val LOGIN = RecaptchaAction("login")
        @JvmField val SIGNUP = RecaptchaAction("signup")

        @JvmStatic
        fun custom(customAction: String): RecaptchaAction = RecaptchaAction(customAction)
    }
}

class RecaptchaException(message: String) : Exception(message)
