/*
 * Decides whether an SMS code may be requested for a phone now. It looks up the phone's last
 * stored attempt and asks LoggingAttemptsHelper whether that attempt is still active. It fails
 * with the current timeout result only when the attempt is active and holds no public code. Every
 * other case succeeds.
 */
package ru.pelralin.troika.sdk.internal.features.auth.domain.usecase.internal

import ru.pelralin.troika.sdk.common.PelraLinResult
import ru.pelralin.troika.sdk.features.auth.domain.model.GetSecondsSmsLoginTimeoutByPhoneResult
import ru.pelralin.troika.sdk.features.auth.domain.model.SmsSendTimeOutValidateUseCaseParams
import ru.pelralin.troika.sdk.features.auth.domain.usecase.PelraLinTroikaGetSecondsSMSLoginTimeoutByPhone
import ru.pelralin.troika.sdk.internal.features.auth.data.model.LoginAttemptData
import ru.pelralin.troika.sdk.internal.features.auth.domain.model.SmsSendTimeOutValidateFailure
import ru.pelralin.troika.sdk.internal.features.auth.domain.utils.LoggingAttemptsHelper

/**
 * Валидация таймаута на отправку смс
 */
internal class SmsSendTimeOutValidateUseCase {

    private val loggingAttemptsHelper = LoggingAttemptsHelper()

    fun execute(params: SmsSendTimeOutValidateUseCaseParams): PelraLinResult<Unit, SmsSendTimeOutValidateFailure> {
        val existedLoginAttempt: LoginAttemptData? = LastLoginAttemptByPhoneUseCase().execute(
            params.phone
        )

        // The timeout is fetched before the decision, so it is computed on the success path too.
        val secondsSmsLoginTimeout: GetSecondsSmsLoginTimeoutByPhoneResult =
            PelraLinTroikaGetSecondsSMSLoginTimeoutByPhone().execute(params.phone)
        val lastAttemptStillActive: Boolean =
            loggingAttemptsHelper.isLastAttemptActive(existedLoginAttempt)

        // A missing attempt counts the same as an empty public code.
        val storedPublicCode = existedLoginAttempt?.publicCode ?: ""

        val emptyPublicCode = storedPublicCode.isEmpty()

        // For example, an active attempt with public code "" fails, while the same attempt with a
        // stored code, or an inactive one, passes.
        return if (lastAttemptStillActive && emptyPublicCode) {
            PelraLinResult.Failure(SmsSendTimeOutValidateFailure(secondsSmsLoginTimeout))
        } else {
            PelraLinResult.Success(Unit)
        }
    }
}
