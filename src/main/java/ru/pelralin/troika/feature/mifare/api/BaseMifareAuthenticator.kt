package ru.pelralin.troika.feature.mifare.api

import ru.pelralin.troika.feature.mifare.api.models.AuthenticateSectorData

interface BaseMifareAuthenticator {
    /**
     * Reports the outcome as a Result: true when one of the key slots accepted the key.
     */
    suspend fun authenticateWithBothKeys(
        sector: AuthenticateSectorData
    ): Result<Boolean>
}
