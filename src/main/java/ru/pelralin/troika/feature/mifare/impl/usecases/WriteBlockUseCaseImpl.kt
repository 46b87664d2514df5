package ru.pelralin.troika.feature.mifare.impl.usecases

import kotlin.time.Duration

import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import ru.pelralin.troika.feature.mifare.api.MifareManager
import ru.pelralin.troika.feature.mifare.api.MifareReader
import ru.pelralin.troika.feature.mifare.api.MifareWriter
import ru.pelralin.troika.feature.mifare.api.exception.VerificationFailedException
import ru.pelralin.troika.feature.mifare.api.models.ReadBlockWithRetryParams
import ru.pelralin.troika.feature.mifare.api.models.WriteBlockUseCaseParams
import ru.pelralin.troika.feature.mifare.api.models.WriteBlockWithRetryParams
import ru.pelralin.troika.feature.mifare.api.usecases.WriteBlockWithRetryUseCase
import common.classNameOf
import logging.AppLogger as Logger

internal class WriteBlockUseCaseImpl(
    mifareManager: MifareManager,
) : WriteBlockWithRetryUseCase {
    private val logTag = classNameOf(this)
    private val writer = mifareManager.writer
    private val reader = mifareManager.reader

    // region State Management
    private suspend fun alreadyWritten(): Boolean {
        return stateMutex.withLock { writeCompleted }
    }

    private suspend fun setWriteCompleted(value: Boolean) {
        stateMutex.withLock {
            writeCompleted = value
        }
    }

    private val stateMutex = Mutex()

    private var writeCompleted = false
    // endregion

    // region Retry/Verify Logic
    private suspend fun <T> retryWithDelay(
        maxRetries: Int,
        delayTime: Duration,
        block: suspend (Int) -> Result<T>
    ): Result<T> {
        val tag = "$logTag.retryWithDelay"
        var lastException: Throwable? = null

        // maxRetries = 3 gives attempts 0, 1, 2 with two delays between them; the first success
        // returns at once.
        repeat(maxRetries) { attempt ->
            Logger.w("$tag | attempt:$attempt")
            val isLastAttempt = attempt == maxRetries - 1
            val result = block(attempt)
            if (result.isSuccess) {
                return result
            }
            lastException = result.exceptionOrNull()
            // No delay after the last attempt, since nothing follows it.
            if (!isLastAttempt) delay(delayTime)
        }
        // With maxRetries of zero or less no attempt runs, and this generic failure is returned.
        return Result.failure(lastException ?: Exception("$tag. All attempts failed"))
    }

    private suspend fun tryVerifyBlock(params: TryVerifyBlockParams): Result<Unit> {
        val tag = "$logTag.tryVerifyBlock"
        Logger.w("$tag call")

        // When skipped, a successful write counts as verified without reading the block back.
        if(params.skipVerifyBlock){
            Logger.w("$tag skip verify block")
            return Result.success(Unit)
        }

        val readResult = reader.readBlockWithRetry(
            params = ReadBlockWithRetryParams(blockIndex = params.writeBlockData.writeBlockIndex)
        )
        return readResult
            .mapCatching { currentBlockData ->
                if (!params.writeBlockData.writeData.contentEquals(currentBlockData)) {
                    throw VerificationFailedException(
                        expected = params.writeBlockData.writeData,
                        actual = currentBlockData
                    )
                } else {
                    Logger.w("$tag success verify")
                }
            }
    }

    private suspend fun tryWriteBlock(params: TryWriteBlockParams): Result<Unit> {
        val tag = "$logTag.tryWriteBlock"
        Logger.w("$tag call")
        // True after an earlier successful write in this invocation, unless a data mismatch has
        // cleared it since.
        if (alreadyWritten()) {
            Logger.w("$tag block already write, skip write block")
            return Result.success(Unit)
        }

        val result = with(params) {
            writer.writeBlockWithRetry(
                params = WriteBlockWithRetryParams(
                    block = writeBlockData,
                    authSector = authenticateSectorData
                )
            )
        }
        return result
    }

    private suspend fun writeAndVerifyBlock(params: WriteAndVerifyBlockParams): Result<Unit> {
        val tag = "$logTag.writeAndVerifyBlock"
        Logger.w("$tag | params:$params")
        val verifyAttempt = params.verifyAttempt

        val writeResult = tryWriteBlock(params.mapToTryWriteBlock())
        if (writeResult.isFailure) {
            return writeResult
        }

        // Set only after the write succeeds, so later attempts verify without writing the same
        // data again.
        setWriteCompleted(true)
        Logger.w("$tag | write successful, verifying...")

        val verifyResult = tryVerifyBlock(params.mapToTryVerifyBlockParams())
        if (verifyResult.isSuccess) {
            return Result.success(Unit)
        }

        val verificationException = verifyResult.exceptionOrNull()
            ?: Exception("$tag unknown exception")
        // A data mismatch resets the write flag so the next outer attempt writes again;
        // other errors only repeat the verification a limited number of times
        val shouldClearWriteFlag =
            verificationException is VerificationFailedException
        Logger.e(
            "$tag | verification failed | attempt:${params.verifyAttempt}",
            verificationException
        )
        if (shouldClearWriteFlag) {
            setWriteCompleted(false)
        } else if (verifyAttempt < 2) {
            // With the flag still set, this call skips the write and only reads again, so one
            // outer attempt makes at most three verification reads (verifyAttempt 0, 1, 2).
            return writeAndVerifyBlock(params.copy(verifyAttempt = verifyAttempt + 1))
        }
        return verifyResult
    }
    // endregion

    override suspend fun invoke(params: WriteBlockUseCaseParams): Result<Unit> {
        Logger.w("$logTag.invoke call | params:$params")
        // Clears any flag left by an earlier call, so every invocation starts by writing the
        // block.
        setWriteCompleted(false)

        return retryWithDelay(
            maxRetries = params.maxRetries,
            delayTime = params.delayTime
        ) { attempt ->
            writeAndVerifyBlock(
                WriteAndVerifyBlockParams(
                    baseParams = params,
                    attempt = attempt,
                    verifyAttempt = 0
                )
            )
        }
    }

    private companion object
}
