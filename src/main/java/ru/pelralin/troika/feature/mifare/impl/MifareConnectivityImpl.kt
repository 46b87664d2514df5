/*
 * Opens a connection to a MIFARE Classic tag in up to maxRetries attempts through the inherited
 * connectResult, and returns true on the first successful Result that holds true. Between attempts
 * it waits delayTime. When requiresReconnection accepts the exception of a failed attempt, the
 * connection is closed first. If every attempt fails, or maxRetries is 0 or less, it returns
 * false.
 */
package ru.pelralin.troika.feature.mifare.impl

import android.nfc.tech.MifareClassic

import kotlinx.coroutines.delay

import logging.logMessage

import common.classNameOf

import ru.pelralin.troika.feature.mifare.api.models.ConnectWithRetryParams

/**
 * Connection handling for a MIFARE Classic tag, built on AbstractMifareConnectivityImpl.
 *
 * Retries connecting to the tag and closes the connection when a failure
 * requires reconnection.
 */
internal class MifareConnectivityImpl(
    override val tag: MifareClassic,
) : AbstractMifareConnectivityImpl(
    tag = tag,
) {

    private val className = classNameOf(this)

    override suspend fun connectWithRetry(params: ConnectWithRetryParams): Boolean {
        val funName = "$className.invoke"
        logMessage("$funName call | params:$params")

        // The break after the for loop means this while body runs only once.
        while (true) {
            for (i in 0..<params.maxRetries) {
                logMessage("$funName | attempt:$i")
                val isLastAttempt = i == params.maxRetries - 1

                val result = super.connectResult()
                if (result.isSuccess) {
                    // A successful Result holding false counts as a failed attempt and is retried.
                    if (result.getOrThrow()) {
                        return true
                    }
                } else {
                    logMessage("$funName | attempt:$i | failure")
                    result.exceptionOrNull()?.let { exception ->
                        if (super.requiresReconnection(exception)) {
                            super.close()
                        }
                    }
                }

                if (!isLastAttempt) {
                    delay(params.delayTime)
                }
            }
            break
        }

        logMessage("$funName all attempts failed")
        return false
    }
}
