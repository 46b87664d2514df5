package ru.pelralin.troika.feature.mifare.impl

import android.nfc.tech.MifareClassic

import logging.logError
import logging.logMessage

import common.classNameOf

import ru.pelralin.troika.feature.mifare.api.MifareSettings

/**
 * Default implementation of MifareSettings interface.
 *
 * Provides getter and setter operations for the MIFARE Classic tag timeout.
 * Failures are logged instead of being thrown.
 *
 * ## Timeout Units
 * Timeout values are in milliseconds.
 */
internal class MifareSettingsImpl(
    private val tag: MifareClassic,
) : MifareSettings {

    private val className = classNameOf(this)

    /**
     * Gets the current MIFARE Classic timeout in milliseconds.
     * @return Timeout in milliseconds, or 0 on error
     */
    override fun getTimeout(): Int {
        val funName = "$className.getTimeout"
        logMessage("$funName call")
        // Errors from reading the timeout are logged here and never thrown to the caller.
        val result = kotlin.runCatching {
            tag.timeout
        }
        if (result.isSuccess) {
            logMessage("$funName completed | timeout:${result.getOrNull()}")
        }
        result.exceptionOrNull()?.let { exception ->
            logError(funName, exception)
        }
        // Failure also yields 0, so callers cannot tell it apart from a timeout that really is 0.
        return result.getOrNull() ?: 0
    }

    /**
     * Sets the MIFARE Classic timeout in milliseconds.
     */
    override fun setTimeout(value: Int) {
        val funName = "$className.setTimeout"
        logMessage("$funName call")
        // A failure here is only logged, and the caller gets no sign that the value was not
        // applied.
        val result = kotlin.runCatching {
            tag.setTimeout(value)
        }
        if (result.isSuccess) {
            logMessage("$funName completed")
        }
        result.exceptionOrNull()?.let { exception ->
            logError(funName, exception)
        }
    }
}
