/*
 * Reads the stored attempts list and returns the entry whose phone matches exactly, comparing raw
 * strings with no formatting applied.
 */
package ru.pelralin.troika.sdk.internal.features.auth.domain.usecase.internal

import ru.pelralin.troika.sdk.internal.features.auth.data.model.LoginAttemptData
import ru.pelralin.troika.sdk.internal.features.auth.data.storage.LoginAttemptsStorage

/**
 * Поиск данных по номеру телефона по последней попытки
 */
internal class LastLoginAttemptByPhoneUseCase {

    internal fun execute(phone: String): LoginAttemptData? {
        // An empty phone short-circuits to null before any storage read.
        if (phone.isEmpty()) return null

        val allLoggingAttempts = LoginAttemptsStorage().read()

        var lastAttemptByPhone: LoginAttemptData? = null

        // The loop stops at the first match, so with duplicate phones the earliest list entry
        // wins.
        for (item in allLoggingAttempts) {
            if (item.phone == phone) {
                lastAttemptByPhone = item
                break
            }
        }

        return lastAttemptByPhone
    }
}
