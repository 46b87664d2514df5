package ru.pelralin.troika.feature.mifare.impl

import android.nfc.tech.MifareClassic

import common.classNameOf

import logging.logDebug
import logging.logError

import ru.pelralin.troika.feature.mifare.api.BaseMifareReader

class BaseMifareReaderImpl(private val tag: MifareClassic) : BaseMifareReader {

    private val className = classNameOf(this)

    /**
     * A failure Result is logged here and not thrown. On success the array holds one MifareClassic
     * block of 16 bytes.
     */
    override suspend fun readBlock(blockIndex: Int): Result<ByteArray> {
        val operationName = "$className.readBlock"
        logDebug("$operationName call | blockIndex:$blockIndex")

        return runCatching {
            tag.readBlock(blockIndex)
        }.onSuccess {
            val formatedData = it.contentToString()
            logDebug("$operationName success completed read block | block:$formatedData")
        }.onFailure { exception ->
            logError("$operationName failure read block", exception)
        }
    }
}
