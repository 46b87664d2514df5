package ru.pelralin.troika.feature.mifare.api

import ru.pelralin.troika.feature.mifare.api.models.AuthenticateSectorData

interface BaseMifareAuthenticator {
    /**
     * Reports the outcome as a Result, with Unit on success.
     */
    suspend fun authenticateWithBothKeys(
        sector: AuthenticateSectorData
    ): Result<Unit>
}
