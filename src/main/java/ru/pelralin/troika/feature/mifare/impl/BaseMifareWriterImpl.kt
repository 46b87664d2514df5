package ru.pelralin.troika.feature.mifare.impl

import android.nfc.TagLostException
import android.nfc.tech.MifareClassic

import java.io.IOException

import common.classNameOf

import logging.logDebug
import logging.logError

import ru.pelralin.troika.domain.models.writeCard.WriteBlockData
import ru.pelralin.troika.feature.mifare.api.BaseMifareWriter

class BaseMifareWriterImpl(private val tag: MifareClassic) : BaseMifareWriter {

    private val className = classNameOf(this)

    override suspend fun writeBlock(block: WriteBlockData): Result<Unit> {
        val operationName = "$className.writeBlock"
        logDebug("$operationName call | block:$block")

        return runCatching {
            // MifareClassic.writeBlock expects exactly 16 bytes. Any other length throws
            // IllegalArgumentException, which shouldRetryWrite does not treat as retryable.
            tag.writeBlock(block.writeBlockIndex, block.writeData)
        }.onSuccess {
            logDebug("$operationName success completed write | block:$block")
        }.onFailure { exception ->
            logError(operationName, exception)
        }
    }

    /**
     * A null error returns false. TagLostException is also covered by the IOException case.
     * IllegalStateException is retried too, so a write made before connect() counts as retryable.
     */
    override fun shouldRetryWrite(error: Throwable?): Boolean {
        logDebug("$className.shouldRetryWrite call | error:$error")

        return when (error) {
            is TagLostException,
            is IOException -> true

            is IllegalStateException -> true

            else -> false
        }
    }
}
