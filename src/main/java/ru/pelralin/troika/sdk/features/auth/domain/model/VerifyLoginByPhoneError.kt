package ru.pelralin.troika.sdk.features.auth.domain.model

import ru.pelralin.troika.R
import ru.pelralin.troika.sdk.core.rest.responses.PelraLinTroikaServerError
import ru.pelralin.troika.sdk.core.rest.responses.ResponseCode
import ru.pelralin.troika.sdk.internal.features.auth.domain.model.exception.VerifyLoginByPhoneSDKThrowable
import ru.pelralin.troika.sdk.internal.features.auth.sl.PelraLinTroikaAuth

/**
 * Why confirming the SMS code failed: the SDK's own refusal, a server error or any other failure.
 *
 * @property throwable the failure itself
 */
class VerifyLoginByPhoneError(val throwable: Throwable) {

    /** Passes the failure to the one member of [errors] that describes it. */
    fun handleError(errors: VerifyLoginByPhoneErrors) {
        val resources = PelraLinTroikaAuth.dependencies.coreModule.provideManageResource()
        when (val error = throwable) {
            is VerifyLoginByPhoneSDKThrowable.AuthAlreadyExists -> errors.authAlreadyExists()
            is VerifyLoginByPhoneSDKThrowable.NeedRefreshPublicCode -> errors.needRefreshPublicCode()
            is VerifyLoginByPhoneSDKThrowable.SMSCodeEmpty -> errors.emptySMSCode()
            is VerifyLoginByPhoneSDKThrowable.SMSCodeTooLong -> errors.tooLongSMSCode()
            is VerifyLoginByPhoneSDKThrowable.ExceededNumberAttempts ->
                errors.exceededNumberAttemptsEnterSMS(resources.getString(R.string.sdk_auth_exceeded_sms_attempts))
            is VerifyLoginByPhoneSDKThrowable.RepeatSendCodeAgainAfterDuration -> {
                val seconds = error.value.value.seconds
                errors.repeatSendCodeAgainAfterDuration(
                    seconds,
                    resources.getString(R.string.sdk_auth_repeat_send_code_after, seconds),
                )
            }
            is PelraLinTroikaServerError ->
                // A wrong code comes back as EXPECT_CORRECT_AUTH_DATA with the server's text.
                if (error.code == ResponseCode.EXPECT_CORRECT_AUTH_DATA) {
                    errors.incorrectSMSCode(error.message.orEmpty())
                } else {
                    errors.serverError(error)
                }
            else -> errors.otherError(error)
        }
    }
}
