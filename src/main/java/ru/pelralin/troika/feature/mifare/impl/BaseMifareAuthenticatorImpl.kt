package ru.pelralin.troika.feature.mifare.impl

import android.nfc.tech.MifareClassic

import common.classNameOf

import logging.logDebug
import logging.logError

import ru.pelralin.troika.core.schemas.enums.KeyType
import ru.pelralin.troika.feature.mifare.api.BaseMifareAuthenticator
import ru.pelralin.troika.feature.mifare.api.models.AuthenticateSectorData

class BaseMifareAuthenticatorImpl(private val tag: MifareClassic) : BaseMifareAuthenticator {

    private val className = classNameOf(this)

    /**
     * Success(false) means neither key slot accepted the key. Failure means a tag call threw, for
     * example when the tag left the field.
     */
    override suspend fun authenticateWithBothKeys(sector: AuthenticateSectorData): Result<Boolean> {
        val operationName = "$className.authenticateWithBothKeys"
        logDebug("$operationName call | sector:$sector")

        val sectorIndex = sector.sectorIndex
        val keyType = sector.keyType
        // The same key bytes are passed to both the key A and the key B calls.
        val keyA = sector.key

        // The preferred key slot is tried first, then the same key as the other slot.
        return runCatching {
            when (keyType) {
                KeyType.KEY_A -> {
                    logDebug("$operationName trying authenticateSectorWithKeyA")
                    val result = tag.authenticateSectorWithKeyA(sectorIndex, keyA)

                    if (result) {
                        logDebug("$operationName successful authenticateSectorWithKeyA")
                        true
                    } else {
                        logDebug("$operationName fail authenticateSectorWithKeyA")
                        logDebug("$operationName trying authenticateSectorWithKeyB")
                        val resultB = tag.authenticateSectorWithKeyB(sectorIndex, keyA)
                        if (!resultB) {
                            logDebug("$operationName fail authenticateSectorWithKeyB")
                            false
                        } else {
                            logDebug("$operationName successful authenticateSectorWithKeyB")
                            true
                        }
                    }
                }

                KeyType.KEY_B -> {
                    logDebug("$operationName trying authenticateSectorWithKeyB")
                    val result = tag.authenticateSectorWithKeyB(sectorIndex, keyA)
                    if (result) {
                        logDebug("$operationName successful authenticateSectorWithKeyB")
                        true
                    } else {
                        logDebug("$operationName fail authenticateSectorWithKeyB")
                        logDebug("$operationName trying authenticateSectorWithKeyA")
                        val resultA = tag.authenticateSectorWithKeyA(sectorIndex, keyA)
                        if (!resultA) {
                            logDebug("$operationName fail authenticateSectorWithKeyA")
                            false
                        } else {
                            logDebug("$operationName successful authenticateSectorWithKeyA")
                            true
                        }
                    }
                }

                // No exception is thrown here, so an unknown key type reports Success(false), the
                // same as a rejected key.
                KeyType.KEY_UNKNOWN -> {
                    val e = Exception("$operationName error unknown key")
                    logError("$operationName error unknown key", e)
                    false
                }
            }
        }.onFailure { exception ->
            logError(operationName, exception)
        }
    }
}
