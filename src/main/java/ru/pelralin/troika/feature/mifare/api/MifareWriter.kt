package ru.pelralin.troika.feature.mifare.api

import ru.pelralin.troika.feature.mifare.api.models.WriteBlockWithRetryParams

interface MifareWriter {
    /**
     * Retry behaviour is driven entirely by the supplied params.
     */
    suspend fun writeBlockWithRetry(params: WriteBlockWithRetryParams): Result<Unit>
}
