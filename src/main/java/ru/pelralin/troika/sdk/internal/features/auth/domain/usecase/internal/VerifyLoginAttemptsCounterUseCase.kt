/*
 * Counts SMS verification tries in one stored counter and reports whether another try is allowed.
 * When the limit is reached, it clears the phone's stored public code and resets the counter.
 */
package ru.pelralin.troika.sdk.internal.features.auth.domain.usecase.internal

import ru.pelralin.troika.sdk.internal.features.auth.data.storage.VerifySmsAttemptsStorage

internal class VerifyLoginAttemptsCounterUseCase {

    /**
     * Вернет true если есть попытки для повторного обращения
     */
    fun canTryRepeatByPhone(phone: String): Boolean {
        val allowedTryCount = MAX_ATTEMPTS_COUNT
        // The counter is not keyed by phone; the phone argument only selects whose public code
        // gets cleared.
        val attemptsCount = VerifySmsAttemptsStorage().read() + 1

        // Trace: a stored 0 gives 1 and true, a stored 1 gives 2 and true, and a stored 2 gives 3,
        // so the third call returns false and resets.
        if (attemptsCount >= allowedTryCount) {
            /*Нужно удалить последню попытку */
            val lastLoginAttemptData =
                LastLoginAttemptByPhoneUseCase().execute(phone)
                    ?.copy(publicCode = "")
            // The public code is cleared through the upsert use case, and a phone with no stored
            // attempt has nothing to clear.
            if (lastLoginAttemptData != null)
                SaveLastLoginAttemptTimeUseCase().execute(lastLoginAttemptData)
            // Resetting to zero makes the next call start a fresh cycle and return true.
            VerifySmsAttemptsStorage().write(0L)
            return false
        } else {
            VerifySmsAttemptsStorage().write(attemptsCount)
            return true
        }
    }

    private companion object {
        const val MAX_ATTEMPTS_COUNT = 3
    }
}
