package push.recaptcha

import app.result.EmptyResult
import app.result.ErrorResult
import com.google.android.recaptcha.RecaptchaAction
import com.google.android.recaptcha.RecaptchaClient

/**
 * иполнение действия сервиса reCaptcha
 * @param client - клиент, обслуживающий сервис reCaptcha
 * @param action - обрабатываемое действие
 * @param callback - "посылка" для сервиса
 */

internal suspend fun executeRecaptchaAction(
    client: RecaptchaClient,
    action: RecaptchaAction,
    callback: RecaptchaHolder
) {
    val token = client.execute(action)
    if (token.isSuccess) {
        token.getOrThrow().let {
            // An empty token is reported as a failure with EmptyResult, not passed to onSuccess.
            if (it.isNotEmpty()) {
                callback.callback?.onSuccess(it)
            } else {
                callback.callback?.onFailure(EmptyResult)
            }
        }
    }
    // Only one branch runs, because a Result is either a success or a failure. With no callback
    // set, the outcome is dropped.
    token.exceptionOrNull()?.let {
        callback.callback?.onFailure(ErrorResult(it))
    }
}
