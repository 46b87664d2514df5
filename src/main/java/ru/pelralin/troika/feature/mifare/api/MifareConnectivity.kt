package ru.pelralin.troika.feature.mifare.api

import ru.pelralin.troika.feature.mifare.api.models.ConnectWithRetryParams

interface MifareConnectivity {
    /**
     * Nullable Boolean; callers must handle null apart from false.
     */
    suspend fun isConnected(): Boolean
    suspend fun connectWithRetry(params: ConnectWithRetryParams): Boolean
    suspend fun close()
    suspend fun connect(): Boolean
    suspend fun connectResult(): Result<Boolean>
    suspend fun isConnectedResult(): Result<Boolean>
    fun requiresReconnection(error: Throwable): Boolean
}
