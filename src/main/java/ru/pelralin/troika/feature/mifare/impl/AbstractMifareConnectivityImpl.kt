package ru.pelralin.troika.feature.mifare.impl

import android.nfc.TagLostException
import android.nfc.tech.MifareClassic

import java.io.IOException

import common.classNameOf

import logging.logDebug
import logging.logError

import ru.pelralin.troika.feature.mifare.api.MifareConnectivity

/**
 * Base for connectivity implementations. Every failure is caught and logged, so none of these
 * methods throw out of the tag calls.
 */
abstract class AbstractMifareConnectivityImpl(tag: MifareClassic) : MifareConnectivity {

    private val className = classNameOf(this)

    // All tag operations go through the tag supplied by the subclass.
    abstract val tag: MifareClassic

    override suspend fun close() {
        val operationName = "$className.close"
        logDebug("$operationName call")

        // Failure to close is only logged, so closing an already lost tag never reaches the
        // caller.
        runCatching {
            tag.close()
        }.onSuccess {
            logDebug("$operationName completed")
        }.onFailure { exception ->
            logError("$operationName failure", exception)
        }
    }

    override suspend fun connect(): Boolean {
        logDebug("$className.connect call")
        // An exception and a tag that stays disconnected after connect() both give false here. Use
        // connectResult to tell them apart.
        return connectResult().getOrNull() ?: false
    }

    override suspend fun connectResult(): Result<Boolean> {
        val operationName = "$className.connectResult"
        logDebug("$operationName call")
        val result = runCatching {
            logDebug("$operationName check tag is connected")
            // Skipping connect() on an open tag avoids calling it on a technology that is already
            // connected.
            if (tag.isConnected) {
                logDebug("$operationName already connected")
                true
            } else {
                logDebug("$operationName not connected, try connect")
                tag.connect()
                logDebug("$operationName check connected")
                // The state is read again rather than assumed true, so a connect() that returns
                // without connecting reports false.
                tag.isConnected
            }
        }
        result.onSuccess { logDebug("$operationName | connected:$it") }
        result.onFailure { exception ->
            logError("$operationName failure", exception)
        }
        return result
    }

    override suspend fun isConnected(): Boolean {
        logDebug("$className.isConnected call")
        return isConnectedResult().getOrNull() ?: false
    }

    override suspend fun isConnectedResult(): Result<Boolean> {
        val operationName = "$className.isConnectedResult"
        return runCatching {
            tag.isConnected
        }.onSuccess { connected ->
            logDebug("$operationName | connected:$connected")
        }.onFailure { exception ->
            logError("$operationName failure", exception)
        }
    }

    /**
     * TagLostException is itself an IOException, so the IOException case alone would give the same
     * answer. Anything not listed returns false.
     */
    override fun requiresReconnection(error: Throwable): Boolean {
        logDebug("$className.requiresReconnection call | error:$error")
        return when (error) {
            is SecurityException -> true
            is TagLostException -> true
            is IOException -> true
            else -> false
        }
    }
}
