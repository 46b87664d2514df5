package push.recaptcha

import app.result.FailureResult
import com.google.android.recaptcha.Recaptcha
import ru.pelralin.troika.TroikaApp

/**
 * инициализация клиента, обслуживающего сервис reCaptcha
 * @param app - ссылка на TroikaApp
 * @param callback - "посылка" для сервиса
 */

internal suspend fun initRecaptchaClient(app: TroikaApp, callback: RecaptchaHolder) {
    val recaptchaClient = Recaptcha.getClient(app, "RECAPTCHA_SITE_KEY_PLACEHOLDER")
    // The client is stored only on success, and the holder's client is left unchanged on failure.
    if (recaptchaClient.isSuccess) {
        callback.client =  recaptchaClient.getOrThrow()
    }
    // A failure is reported only when a callback is set.
    recaptchaClient.exceptionOrNull()?.let { ex ->
        callback.callback?.onFailure(FailureResult(ex))
    }
}
