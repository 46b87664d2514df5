/*
 * Sealed set of errors for the login-by-phone step, so a when over them can be exhaustive; all of
 * them extend the SDK base throwable.
 */
package ru.pelralin.troika.sdk.internal.features.auth.domain.model.exception

import ru.pelralin.troika.sdk.features.auth.domain.model.GetSecondsSmsLoginTimeoutByPhoneResult
import ru.pelralin.troika.sdk.internal.features.core.domain.model.execption.BaseTroikaSDKThrowable

sealed class LoginByPhoneSDKThrowable : BaseTroikaSDKThrowable() {
    class AuthAlreadyExistsThrowable : LoginByPhoneSDKThrowable()
    class EmptyPublicCodeResponseThrowable : LoginByPhoneSDKThrowable()
    class IncorrectPhoneNumberThrowable : LoginByPhoneSDKThrowable()
    /**
     * Carries the timeout result, so a handler can read how long to wait before asking again.
     */
    class RepeatSendCodeAgainAfterDurationThrowable(val value: GetSecondsSmsLoginTimeoutByPhoneResult) :
        LoginByPhoneSDKThrowable()
}
