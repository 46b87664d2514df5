package ru.pelralin.troika.feature.mifare.api

import ru.pelralin.troika.domain.models.MifareSectorBlocks
import ru.pelralin.troika.feature.mifare.api.models.ReadBlockWithRetryParams

interface MifareReader {
    /**
     * Returns a plain value, unlike the Result-returning read below.
     */
    suspend fun getSectorBlocks(sectorIndex: Int): MifareSectorBlocks

    suspend fun readBlockWithRetry(params: ReadBlockWithRetryParams): Result<ByteArray>
}
