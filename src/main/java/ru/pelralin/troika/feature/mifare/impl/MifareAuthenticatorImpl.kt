/*
 * Authenticates one sector of a MIFARE Classic tag in up to maxRetries passes. Each pass makes one
 * connection attempt through the connectivity component and, once connected, has the base
 * authenticator try both keys. Failed passes wait delayTime before the next one. The result is
 * false after every pass fails, or at once if maxRetries is 0 or less.
 */
package ru.pelralin.troika.feature.mifare.impl

import kotlinx.coroutines.delay

import logging.logMessage

import common.classNameOf

import ru.pelralin.troika.feature.mifare.api.BaseMifareAuthenticator
import ru.pelralin.troika.feature.mifare.api.MifareAuthenticator
import ru.pelralin.troika.feature.mifare.api.MifareConnectivity
import ru.pelralin.troika.feature.mifare.api.models.AuthWithKeysRetryParams
import ru.pelralin.troika.feature.mifare.api.models.ConnectWithRetryParams

internal class MifareAuthenticatorImpl(
    private val connectivity: MifareConnectivity,
    private val authenticator: BaseMifareAuthenticator,
) : MifareAuthenticator {

    private val className = classNameOf(this)

    override suspend fun authWithKeysRetry(params: AuthWithKeysRetryParams): Boolean {
        val funName = "$className.authWithKeysRetry"
        logMessage("$funName call | params:$params")
        var authResult: Boolean

        for (attempt in 0..<params.maxRetries) {
            logMessage("$funName | attempt:$attempt")

            // With maxRetries 3, attempt 2 is the last one, so no delay follows the final failure.
            val isLastAttempt = attempt == params.maxRetries - 1
            val isConnected = connectivity.connectWithRetry(
                ConnectWithRetryParams(
                    maxRetries = 1, // a single connection attempt; retries are handled by this loop
                )
            )

            if (!isConnected) {
                logMessage("$funName not connected to tag failure")
                if (!isLastAttempt) {
                    delay(params.delayTime)
                }
                continue
            }

            val result = authenticator.authenticateWithBothKeys(params.sector)
            // Any successful Result returns at once, even when its value is false, so only a
            // failed Result leads to another pass.
            if (result.isSuccess) {
                authResult = result.getOrThrow()
                logMessage("$funName authentication result:$authResult")
                return authResult
            } else {
                logMessage("$funName | attempt:$attempt | failure")
            }

            if (!isLastAttempt) {
                delay(params.delayTime)
            }
        }

        logMessage("$funName all attempts failed")

        return false
    }
}
