package ru.pelralin.troika.sdk.features.auth.domain.usecase

import kotlinx.coroutines.CoroutineScope

import ru.pelralin.troika.sdk.common.PelraLinResult
import ru.pelralin.troika.sdk.features.auth.domain.model.LoginByPhoneData
import ru.pelralin.troika.sdk.features.auth.domain.model.LoginByPhoneError
import ru.pelralin.troika.sdk.features.auth.domain.model.LoginByPhoneParams
import ru.pelralin.troika.sdk.features.auth.domain.model.SmsSendTimeOutValidateUseCaseParams
import ru.pelralin.troika.sdk.internal.core.utils.changeToUI
import ru.pelralin.troika.sdk.internal.core.utils.launchBackground
import ru.pelralin.troika.sdk.internal.features.auth.domain.model.exception.LoginByPhoneSDKThrowable
import ru.pelralin.troika.sdk.internal.features.auth.domain.usecase.internal.FormatPhoneNumber
import ru.pelralin.troika.sdk.internal.features.auth.domain.usecase.internal.GetLastActiveLoginAttemptByPhoneUseCase
import ru.pelralin.troika.sdk.internal.features.auth.domain.usecase.internal.LastLoginAttemptByPhoneUseCase
import ru.pelralin.troika.sdk.internal.features.auth.domain.usecase.internal.PelraLinTroikaUserAuthorized
import ru.pelralin.troika.sdk.internal.features.auth.domain.usecase.internal.SmsSendTimeOutValidateUseCase
import ru.pelralin.troika.sdk.internal.features.auth.sl.PelraLinTroikaAuth

/**
 * Asks the server (`app_auth`) to send an SMS code to the phone. While a code sent less than three
 * minutes ago is still valid, that one is handed back instead of sending another.
 */
class PelraLinTroikaLoginByPhone(private val coroutineScope: CoroutineScope) {

    private val repository = PelraLinTroikaAuth.dependencies.authRepository

    fun execute(params: LoginByPhoneParams, result: (PelraLinResult<LoginByPhoneData, LoginByPhoneError>) -> Unit) = coroutineScope.launchBackground {
        val phone = FormatPhoneNumber().execute(params.phone)
        val timeout = SmsSendTimeOutValidateUseCase().execute(SmsSendTimeOutValidateUseCaseParams(phone))
        val requestResult: Result<LoginByPhoneData> = when {
            PelraLinTroikaUserAuthorized().execute().isSuccess ->
                Result.failure(LoginByPhoneSDKThrowable.AuthAlreadyExistsThrowable())
            !PHONE_NUMBER.matches(phone) ->
                Result.failure(LoginByPhoneSDKThrowable.IncorrectPhoneNumberThrowable())
            // The wrong-code attempts ran out: no new code until the three minutes have passed.
            timeout is PelraLinResult.Failure ->
                Result.failure(LoginByPhoneSDKThrowable.RepeatSendCodeAgainAfterDurationThrowable(timeout.error.value))
            else -> {
                val activeAttempt = GetLastActiveLoginAttemptByPhoneUseCase().execute(phone)
                if (activeAttempt != null) {
                    Result.success(LoginByPhoneData(phone = phone, code = activeAttempt.publicCode))
                } else {
                    repository.loginByPhone(params.copy(phone = phone)).map {
                        LoginByPhoneData(
                            phone = phone,
                            code = LastLoginAttemptByPhoneUseCase().execute(phone)?.publicCode.orEmpty(),
                        )
                    }
                }
            }
        }
        requestResult.onSuccess {
            changeToUI { result(PelraLinResult.Success(it)) }
        }
        requestResult.onFailure {
            changeToUI { result(PelraLinResult.Failure(LoginByPhoneError(it))) }
        }
    }

    private companion object {
        /** After formatting: an optional "+" and 10 to 15 digits. */
        val PHONE_NUMBER = Regex("^\\+?\\d{10,15}$")
    }
}
