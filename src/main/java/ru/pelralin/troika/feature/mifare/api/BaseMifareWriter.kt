package ru.pelralin.troika.feature.mifare.api

import ru.pelralin.troika.domain.models.writeCard.WriteBlockData

interface BaseMifareWriter {
    suspend fun writeBlock(block: WriteBlockData): Result<Unit>
    /**
     * The error may be null, so implementations must handle that case.
     */
    fun shouldRetryWrite(error: Throwable?): Boolean
}
