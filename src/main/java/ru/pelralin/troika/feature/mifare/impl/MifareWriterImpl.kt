package ru.pelralin.troika.feature.mifare.impl

import kotlinx.coroutines.delay

import ru.pelralin.troika.feature.mifare.api.BaseMifareWriter
import ru.pelralin.troika.feature.mifare.api.MifareAuthenticator
import ru.pelralin.troika.feature.mifare.api.MifareConnectivity
import ru.pelralin.troika.feature.mifare.api.MifareWriter
import ru.pelralin.troika.feature.mifare.api.models.AuthWithKeysRetryParams
import ru.pelralin.troika.feature.mifare.api.models.ConnectWithRetryParams
import ru.pelralin.troika.feature.mifare.api.models.WriteBlockWithRetryParams

import logging.AppLogger
import common.classNameOf

internal class MifareWriterImpl(
    private val connectivity: MifareConnectivity,
    private val writer: BaseMifareWriter,
    private val authenticator: MifareAuthenticator
) : MifareWriter {

    private val className: String = classNameOf(this)

    override suspend fun writeBlockWithRetry(params: WriteBlockWithRetryParams): Result<Unit> {
        val startMessage = className + ".writeBlockWithRetry"
        AppLogger.logDebug("$startMessage call | params:$params")
        // With maxRetries of zero or less no attempt runs and the method falls through to the
        // all-attempts failure.
        repeat(params.maxRetries) { attempt ->
            AppLogger.logDebug("$startMessage | attempt:$attempt")
            // For example, maxRetries 3 gives attempts 0, 1 and 2, and only attempt 2 is last.
            val isLastAttempt = attempt == params.maxRetries - 1
            // Only one connect try per attempt, since this loop already does the retrying.
            val isConnected = connectivity.connectWithRetry(ConnectWithRetryParams(1))
            if (!isConnected) {
                AppLogger.logDebug("$startMessage not connected to tag failure")
            } else {
                // Only Failure and Success end the loop early; CanTryRewrite moves on to the next
                // attempt.
                when (val processWrite = processWrite(params)) {
                    is ProcessWriteState.CanTryRewrite -> {
                        AppLogger.logDebug("$startMessage isFailure but can try rewrite | isLastAttempt:$isLastAttempt")
                    }

                    is ProcessWriteState.Failure -> return Result.failure(processWrite.error)
                    is ProcessWriteState.Success -> return Result.success(Unit)
                }
            }
            // No pause after the final attempt, so at most maxRetries - 1 delays happen.
            if (!isLastAttempt) {
                delay(params.delayTime)
            }
        }
        // Reached when every attempt either failed to connect or failed with a retryable write
        // error.
        val exception = Exception("$startMessage all attempts failed")
        AppLogger.error(startMessage, exception)
        return Result.failure(exception)
    }

    private suspend fun processWrite(params: WriteBlockWithRetryParams): ProcessWriteState {
        val impleClass = className + ".processWrite"
        val result = writer.writeBlock(params.block)
        val isFailure = result.isFailure
        return when {
            !isFailure -> {
                AppLogger.logDebug("$impleClass success write block")
                ProcessWriteState.Success()
            }

            isFailure && writer.shouldRetryWrite(result.exceptionOrNull()) -> {
                // Re-authenticate the sector so the next attempt can rewrite the block
                authenticator.authWithKeysRetry(
                    AuthWithKeysRetryParams(params.authSector)
                )
                AppLogger.logDebug("$impleClass failure write block, but can try rewrite")
                // Returned whatever the re-authentication outcome.
                ProcessWriteState.CanTryRewrite()
            }

            else -> {
                AppLogger.logDebug("$impleClass failure write block")
                ProcessWriteState.Failure(
                    error = result.exceptionOrNull() ?: Throwable(
                        buildString {
                            if (impleClass.isNotEmpty()) {
                                append("$impleClass -")
                            }
                            append("Unknown exception")
                        }
                    )
                )
            }
        }
    }
}
