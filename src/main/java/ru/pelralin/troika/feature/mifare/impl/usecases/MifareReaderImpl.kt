/*
 * Reads a MIFARE Classic tag: it finds where a sector's blocks start and how many there are, and
 * reads one block with repeated attempts. Each read attempt first asks the connectivity dependency
 * for a single connection try, then hands the block read to the injected reader, pausing between
 * failed attempts. The tag, connectivity and reader are kept for the instance's life and shared by
 * both methods.
 */
package ru.pelralin.troika.feature.mifare.impl.usecases

import android.nfc.tech.MifareClassic
import kotlinx.coroutines.delay
import common.classNameOf
import ru.pelralin.troika.domain.models.MifareSectorBlocks
import ru.pelralin.troika.feature.mifare.api.BaseMifareReader
import ru.pelralin.troika.feature.mifare.api.MifareConnectivity
import ru.pelralin.troika.feature.mifare.api.MifareReader
import ru.pelralin.troika.feature.mifare.api.models.ConnectWithRetryParams
import ru.pelralin.troika.feature.mifare.api.models.ReadBlockWithRetryParams
import logging.AppLogger

class MifareReaderImpl(
    private val tag: MifareClassic,
    private val connectivity: MifareConnectivity,
    private val reader: BaseMifareReader,
) : MifareReader {

    private val className: String = classNameOf(this)

    override suspend fun getSectorBlocks(sectorIndex: Int): MifareSectorBlocks {
        val methodName = ".getSectorBlocks"
        val fullMethodName = className + methodName
        AppLogger.w("$fullMethodName call | sectorIndex:$sectorIndex")

        // This is the index of the sector's first block, so with the block count it gives the
        // range of block indices that the sector covers.
        val sectorToBlock = tag.sectorToBlock(sectorIndex)
        val blockCount = tag.getBlockCountInSector(sectorIndex)
        val blocks = MifareSectorBlocks(sectorToBlock, blockCount)

        AppLogger.w("$fullMethodName blocks:$blocks")

        return blocks
    }

    override suspend fun readBlockWithRetry(params: ReadBlockWithRetryParams): Result<ByteArray> {
        val methodName = ".invoke"
        val fullMethodName = className + methodName
        AppLogger.w("$fullMethodName call | params:$params")

        // With maxRetries of 0 or less the loop never runs, and the method returns the all-failed
        // result without connecting.
        val maxAttempts = params.maxRetries

        for (attempt in 0 until maxAttempts) {
            AppLogger.w("$fullMethodName | attempt:$attempt")

            // With maxRetries 3, attempts 0, 1 and 2 run, and only the first two are followed by a
            // delay, so no wait comes after the final try.
            val isLastAttempt = attempt == params.maxRetries - 1

            // Single connection attempt per read attempt; retries are handled by this loop
            val getKeysResult = connectivity.connectWithRetry(
                params = ConnectWithRetryParams(
                    maxRetries = 1
                )
            )

            // A failed connection skips the read but still uses up one attempt.
            if (!getKeysResult) {
                AppLogger.w("$fullMethodName not connected to tag failure")
            } else {
                val readBlockResult = reader.readBlock(params.blockIndex)

                if (readBlockResult.isSuccess) {
                    return readBlockResult
                } else {
                    val exception = readBlockResult.exceptionOrNull()
                    if (exception != null) {
                        AppLogger.w("$fullMethodName | attempt:$attempt | failure")
                    }
                }
            }

            if (!isLastAttempt) {
                delay(params.delayTime)
            }
        }

        // Reached only when no attempt succeeded; the exceptions from the individual reads are not
        // passed on.
        val allAttemptsFailedException = Exception("$fullMethodName all attempts failed")
        AppLogger.e(fullMethodName, allAttemptsFailedException)

        return Result.failure(allAttemptsFailedException)
    }
}
