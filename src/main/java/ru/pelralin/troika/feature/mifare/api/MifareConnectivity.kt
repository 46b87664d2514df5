package ru.pelralin.troika.feature.mifare.api

import ru.pelralin.troika.feature.mifare.api.models.ConnectWithRetryParams

interface MifareConnectivity {
    /**
     * Nullable Boolean; callers must handle null apart from false.
     */
    suspend fun isConnected(): Boolean?
    suspend fun connectWithRetry(params: ConnectWithRetryParams): Boolean?
}
