package ru.pelralin.troika.feature.mifare.api

import ru.pelralin.troika.feature.mifare.api.models.AuthWithKeysRetryParams

interface MifareAuthenticator {
    /**
     * Nullable Boolean, so true, false and null are three distinct outcomes.
     */
    suspend fun authWithKeysRetry(params: AuthWithKeysRetryParams): Boolean
}
