/*
 * Returns the stored login attempt for a phone only while LoggingAttemptsHelper still counts it as
 * active, and null otherwise.
 */
package ru.pelralin.troika.sdk.internal.features.auth.domain.usecase.internal

import ru.pelralin.troika.sdk.internal.features.auth.data.model.LoginAttemptData
import ru.pelralin.troika.sdk.internal.features.auth.domain.utils.LoggingAttemptsHelper

/**
 * Получить данные о последней попытки, если она не просрочена
 */
internal class GetLastActiveLoginAttemptByPhoneUseCase {

    private val loggingAttemptsHelper = LoggingAttemptsHelper()

    fun execute(phone: String): LoginAttemptData? {
        val lastAttemptByPhone = LastLoginAttemptByPhoneUseCase().execute(phone)

        // When the lookup finds nothing, null comes back on either branch.
        return if (loggingAttemptsHelper.isLastAttemptActive(lastAttemptByPhone)) {
            lastAttemptByPhone
        } else {
            null
        }
    }
}
