/*
 * Upserts one phone's attempt in the stored list. It reads the whole list, then rebuilds it,
 * either replacing the public code and time on the matching entries or appending a new entry. It
 * then writes the full list back.
 */
package ru.pelralin.troika.sdk.internal.features.auth.domain.usecase.internal

import ru.pelralin.troika.sdk.internal.features.auth.data.model.LoginAttemptData
import ru.pelralin.troika.sdk.internal.features.auth.data.storage.LoginAttemptsStorage

/**
 * Сохранение последной попытки авторизации
 */
internal class SaveLastLoginAttemptTimeUseCase {

    fun execute(loginAttemptData: LoginAttemptData) {
        // An attempt without a phone is dropped, and nothing is written.
        if (loginAttemptData.phone.isEmpty()) return

        val phone = loginAttemptData.phone
        val lastAttemptTime = loginAttemptData.lastAttemptTime
        val publicCode = loginAttemptData.publicCode


        val allLoggingAttempts = LoginAttemptsStorage().read()

        var targetItem: LoginAttemptData? = null

        // The first matching entry decides only whether this is an update or an insert.
        for (item in allLoggingAttempts) {
            if (item.phone == phone) {
                targetItem = item
                break
            }
        }

        val updatedAllLoggingAttempts = mutableListOf<LoginAttemptData>()

        // For example, with stored [A(t1), B(t2)], saving B with code c and time t3 gives [A(t1),
        // B(c, t3)], and saving a new phone C gives [A, B, C].
        if (targetItem != null) {
            for (item in allLoggingAttempts) {
                // Every entry with this phone is updated, not only the first, and the list order
                // is kept.
                if (item.phone == targetItem.phone) {
                    updatedAllLoggingAttempts.add(
                        item.copy(
                            publicCode = publicCode,
                            lastAttemptTime = lastAttemptTime
                        )
                    )
                } else {
                    updatedAllLoggingAttempts.add(item)
                }
            }
        } else {
            // New phones go to the end, after all existing entries.
            updatedAllLoggingAttempts.addAll(allLoggingAttempts)
            updatedAllLoggingAttempts.add(
                LoginAttemptData(
                    phone = phone,
                    publicCode = publicCode,
                    lastAttemptTime = lastAttemptTime,
                )
            )
        }

        // The rebuilt list replaces the stored one in full, through a fresh LoginAttemptsStorage
        // under the same key as the read above.
        LoginAttemptsStorage().apply {
            write(updatedAllLoggingAttempts)
        }
    }

}
