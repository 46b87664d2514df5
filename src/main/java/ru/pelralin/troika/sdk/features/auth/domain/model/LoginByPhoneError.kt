package ru.pelralin.troika.sdk.features.auth.domain.model

import ru.pelralin.troika.R
import ru.pelralin.troika.sdk.core.rest.responses.PelraLinTroikaServerError
import ru.pelralin.troika.sdk.internal.features.auth.domain.model.exception.LoginByPhoneSDKThrowable
import ru.pelralin.troika.sdk.internal.features.auth.sl.PelraLinTroikaAuth

/**
 * Why a login by phone failed: the SDK's own refusal, a server error or any other failure.
 *
 * @property throwable the failure itself
 */
class LoginByPhoneError(val throwable: Throwable) {

    /** Passes the failure to the one member of [errors] that describes it. */
    fun handleError(errors: LoginByPhoneErrors) {
        val resources = PelraLinTroikaAuth.dependencies.coreModule.provideManageResource()
        when (val error = throwable) {
            is LoginByPhoneSDKThrowable.AuthAlreadyExistsThrowable -> errors.authAlreadyExists()
            is LoginByPhoneSDKThrowable.EmptyPublicCodeResponseThrowable ->
                errors.emptyPublicCodeResponse(resources.getString(R.string.sdk_auth_empty_public_code))
            is LoginByPhoneSDKThrowable.IncorrectPhoneNumberThrowable ->
                errors.incorrectPhoneNumber(resources.getString(R.string.sdk_auth_incorrect_phone_number))
            is LoginByPhoneSDKThrowable.RepeatSendCodeAgainAfterDurationThrowable ->
                errors.repeatSendCodeAgainAfterDuration(
                    error.value.seconds,
                    resources.getString(R.string.sdk_auth_repeat_send_code_after, error.value.seconds),
                )
            is PelraLinTroikaServerError -> errors.serverError(error)
            else -> errors.otherError(error)
        }
    }
}
