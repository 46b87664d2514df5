package ru.pelralin.troika.sdk.features.auth.domain.usecase

import ru.pelralin.troika.sdk.features.auth.domain.model.GetSecondsSmsLoginTimeoutByPhoneResult
import ru.pelralin.troika.sdk.internal.features.auth.domain.usecase.internal.FormatPhoneNumber
import ru.pelralin.troika.sdk.internal.features.auth.domain.usecase.internal.LastLoginAttemptByPhoneUseCase
import ru.pelralin.troika.sdk.internal.features.auth.domain.utils.LoggingAttemptsHelper

/**
 * Seconds left before a new SMS code may be asked for the phone (three minutes after the last
 * one); 0 when it may be now.
 */
class PelraLinTroikaGetSecondsSMSLoginTimeoutByPhone {

    fun execute(phone: String): GetSecondsSmsLoginTimeoutByPhoneResult {
        val lastAttempt = LastLoginAttemptByPhoneUseCase().execute(FormatPhoneNumber().execute(phone))
        val millis = LoggingAttemptsHelper().getLoginAttemptTimeout(lastAttempt) ?: 0L
        // Rounded up, so a part of a second still counts as one.
        return GetSecondsSmsLoginTimeoutByPhoneResult((millis.coerceAtLeast(0L) + 999L) / 1000L)
    }
}
