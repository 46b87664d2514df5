package ru.pelralin.troika.sdk.features.auth.domain.usecase

import kotlinx.coroutines.CoroutineScope

import ru.pelralin.troika.sdk.common.PelraLinResult
import ru.pelralin.troika.sdk.core.rest.responses.PelraLinTroikaServerError
import ru.pelralin.troika.sdk.core.rest.responses.ResponseCode
import ru.pelralin.troika.sdk.features.auth.domain.model.SmsSendTimeOutValidateUseCaseParams
import ru.pelralin.troika.sdk.features.auth.domain.model.VerifyLoginByPhoneData
import ru.pelralin.troika.sdk.features.auth.domain.model.VerifyLoginByPhoneError
import ru.pelralin.troika.sdk.features.auth.domain.model.VerifyLoginByPhoneParams
import ru.pelralin.troika.sdk.internal.core.utils.changeToUI
import ru.pelralin.troika.sdk.internal.core.utils.launchBackground
import ru.pelralin.troika.sdk.internal.features.auth.domain.model.exception.VerifyLoginByPhoneSDKThrowable
import ru.pelralin.troika.sdk.internal.features.auth.domain.usecase.internal.FormatPhoneNumber
import ru.pelralin.troika.sdk.internal.features.auth.domain.usecase.internal.GetLastActiveLoginAttemptByPhoneUseCase
import ru.pelralin.troika.sdk.internal.features.auth.domain.usecase.internal.PelraLinTroikaUserAuthorized
import ru.pelralin.troika.sdk.internal.features.auth.domain.usecase.internal.SmsSendTimeOutValidateUseCase
import ru.pelralin.troika.sdk.internal.features.auth.domain.usecase.internal.VerifyLoginAttemptsCounterUseCase
import ru.pelralin.troika.sdk.internal.features.auth.sl.PelraLinTroikaAuth

/**
 * Confirms the SMS code (`app_auth_confirm`). On success the user is signed in: the phone's key
 * pair is registered with the server and the phone is stored as the auth token.
 */
class PelraLinTroikaVerifyLoginByPhone(private val coroutineScope: CoroutineScope) {

    private val repository = PelraLinTroikaAuth.dependencies.authRepository

    fun execute(params: VerifyLoginByPhoneParams, result: (PelraLinResult<VerifyLoginByPhoneData, VerifyLoginByPhoneError>) -> Unit) = coroutineScope.launchBackground {
        val phone = FormatPhoneNumber().execute(params.phone)
        val code = params.codeSecret.trim()
        val timeout = SmsSendTimeOutValidateUseCase().execute(SmsSendTimeOutValidateUseCaseParams(phone))
        val requestResult: Result<Unit> = when {
            PelraLinTroikaUserAuthorized().execute().isSuccess ->
                Result.failure(VerifyLoginByPhoneSDKThrowable.AuthAlreadyExists())
            code.isEmpty() -> Result.failure(VerifyLoginByPhoneSDKThrowable.SMSCodeEmpty())
            code.length > MAX_SMS_CODE_LENGTH -> Result.failure(VerifyLoginByPhoneSDKThrowable.SMSCodeTooLong())
            // The wrong-code attempts ran out: codes are refused until a new one may be sent.
            timeout is PelraLinResult.Failure ->
                Result.failure(VerifyLoginByPhoneSDKThrowable.RepeatSendCodeAgainAfterDuration(timeout.error))
            // A code is valid for three minutes after it was sent.
            GetLastActiveLoginAttemptByPhoneUseCase().execute(phone) == null ->
                Result.failure(VerifyLoginByPhoneSDKThrowable.NeedRefreshPublicCode())
            else -> repository.verifyLoginByPhone(params.copy(phone = phone, codeSecret = code)).recoverCatching {
                // Each wrong code counts; the third one uses the code up.
                if (it is PelraLinTroikaServerError && it.code == ResponseCode.EXPECT_CORRECT_AUTH_DATA &&
                    !VerifyLoginAttemptsCounterUseCase().canTryRepeatByPhone(phone)
                ) {
                    throw VerifyLoginByPhoneSDKThrowable.ExceededNumberAttempts()
                }
                throw it
            }
        }
        requestResult.onSuccess {
            changeToUI { result(PelraLinResult.Success(VerifyLoginByPhoneData())) }
        }
        requestResult.onFailure {
            changeToUI { result(PelraLinResult.Failure(VerifyLoginByPhoneError(it))) }
        }
    }

    private companion object {
        /** The server's SMS codes have four digits. */
        const val MAX_SMS_CODE_LENGTH = 4
    }
}
