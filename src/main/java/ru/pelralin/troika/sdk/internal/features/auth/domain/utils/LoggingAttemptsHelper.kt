package ru.pelralin.troika.sdk.internal.features.auth.domain.utils

import ru.pelralin.troika.sdk.internal.features.auth.data.model.LoginAttemptData

internal class LoggingAttemptsHelper {

    /** Function to calculate the remaining timeout in milliseconds after failed login attempts.
     *
     * @return The remaining timeout in milliseconds, or null if not applicable.
     * */
    fun getLoginAttemptTimeout(lastAttempt: LoginAttemptData?): Long? {
        // A missing record or a zero timestamp both mean no attempt is recorded.
        val lastAttemptTime = lastAttempt?.lastAttemptTime ?: return null
        if (lastAttemptTime == 0L) return null

        // 180_000 ms is three minutes. The value goes negative once that passes, e.g. an attempt
        // 200 s ago gives -20_000.
        return 180_000 - (System.currentTimeMillis() - lastAttemptTime)
    }

    fun isLastAttemptActive(lastAttempt: LoginAttemptData?): Boolean {
        val lastAttemptTime = lastAttempt?.lastAttemptTime ?: return false
        if (lastAttemptTime == 0L) return false

        // True only for the first three minutes after the attempt.
        return System.currentTimeMillis() - lastAttemptTime < 180_000
    }

    companion object
}
