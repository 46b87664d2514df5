/*
 * Sealed set of errors for the code-verification step; each one extends the SDK base throwable,
 * and only the last carries data.
 */
package ru.pelralin.troika.sdk.internal.features.auth.domain.model.exception

import ru.pelralin.troika.sdk.internal.features.auth.domain.model.SmsSendTimeOutValidateFailure
import ru.pelralin.troika.sdk.internal.features.core.domain.model.execption.BaseTroikaSDKThrowable

sealed class VerifyLoginByPhoneSDKThrowable : BaseTroikaSDKThrowable() {
    class AuthAlreadyExists : VerifyLoginByPhoneSDKThrowable()
    class NeedRefreshPublicCode : VerifyLoginByPhoneSDKThrowable()
    class SMSCodeEmpty : VerifyLoginByPhoneSDKThrowable()
    class SMSCodeTooLong : VerifyLoginByPhoneSDKThrowable()
    class ExceededNumberAttempts : VerifyLoginByPhoneSDKThrowable()
    /**
     * Unlike the login variant, this wraps the SmsSendTimeOutValidateFailure that
     * SmsSendTimeOutValidateUseCase returns, not the bare timeout result.
     */
    class RepeatSendCodeAgainAfterDuration(val value: SmsSendTimeOutValidateFailure) :
        VerifyLoginByPhoneSDKThrowable()
}
