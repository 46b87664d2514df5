/*
 * Interprets the access bytes of a 16-byte sector trailer and reports, for each data block, which
 * key may read and write it. Bytes 6 to 8 are checked against their inverted copies and then split
 * into a 3x4 bit matrix: rows are C1, C2 and C3, and columns are blocks 0 to 3. Each data-block
 * column goes to ReadAccessConditionUseCaseImpl twice, for READ and WRITE, and the two states
 * become the flags of one BlockAccessInfo. A wrong block size returns an empty list, while a
 * failed inversion check returns null.
 */
package ru.pelralin.troika.feature.mifare.impl.usecases

import common.BlockAccessInfo
import common.classNameOf

import encoding.bytesToHex

import logging.logDebug
import logging.logError

import ru.pelralin.troika.feature.mifare.api.models.AccessOperation
import ru.pelralin.troika.feature.mifare.api.models.AccessOperationState
import ru.pelralin.troika.feature.mifare.api.models.ReadAccessConditionUseCaseParams
import ru.pelralin.troika.feature.mifare.api.models.ReadBlocksAccessConditionsUseCaseParams
import ru.pelralin.troika.feature.mifare.api.usecases.ReadBlocksAccessConditionsUseCase

class ReadBlocksAccessConditionsUseCaseImpl : ReadBlocksAccessConditionsUseCase {

    private companion object

    private val className: String = classNameOf(this)

    override suspend fun invoke(params: ReadBlocksAccessConditionsUseCaseParams): List<BlockAccessInfo>? {
        val functionName = "$className.invoke"
        logDebug("$functionName call | params:$params")

        val blockArray: ByteArray = params.blockArray
        if (blockArray.size != 16) {
            logError(
                "$functionName blockArray size=${blockArray.size} not 16",
                Exception("$functionName failure return empty list")
            )
            // A wrong length gives an empty list, which callers can tell apart from the null
            // returned for inconsistent access bits.
            return emptyList()
        }

        // The end index is exclusive, so this takes bytes 6, 7 and 8.
        val accessBits: ByteArray = blockArray.copyOfRange(6, 9)
        logDebug("$functionName accessBits:${accessBits.contentToString()}")
        logDebug("$functionName accessBitsHex:${accessBits.bytesToHex()}")
        val accessMatrix: Array<ByteArray>

        // Each access bit is stored together with its inverted copy; both halves must agree
        if (accessBits.size > 2) {
            val c1: Int = accessBits[1].toInt()
            val c1Inv: Int = accessBits[0].toInt().inv()
            // The high nibble of byte 7 (C1) must equal the inverted low nibble of byte 6; e.g.
            // bytes FF 07 80 give 0 on both sides.
            if ((c1 shr 4 and 0x0F).toByte() == (c1Inv and 0x0F).toByte()) {
                val c2: Int = accessBits[2].toInt()
                // The low nibble of byte 8 (C2) is compared with the inverted high nibble of byte
                // 6; for FF 07 80 both are 0.
                if ((c2 and 0x0F).toByte() == (c1Inv shr 4 and 0x0F).toByte()) {
                    // The high nibble of byte 8 (C3) is compared with the inverted low nibble of
                    // byte 7; for FF 07 80 both are 8.
                    if ((c2 shr 4 and 0x0F).toByte() == (c1.inv() and 0x0F).toByte()) {
                        accessMatrix = Array(3) { ByteArray(4) }

                        for (index in 0..3) {
                            // Infix shr binds more loosely than +, so this shifts by index + 4 and
                            // keeps one bit per block.
                            accessMatrix[0][index] = (accessBits[1].toInt() shr index + 4 and 0x01).toByte()
                        }

                        for (index in 0..3) {
                            accessMatrix[1][index] = (accessBits[2].toInt() shr index and 0x01).toByte()
                        }

                        for (index in 0..3) {
                            accessMatrix[2][index] = (accessBits[2].toInt() shr index + 4 and 0x01).toByte()
                        }
                    } else {
                        accessMatrix = emptyArray()
                    }
                } else {
                    accessMatrix = emptyArray()
                }
            } else {
                accessMatrix = emptyArray()
            }
        } else {
            accessMatrix = emptyArray()
        }
        logDebug("$functionName accessMatrix:${accessMatrix.joinToString(", ") { row -> row.joinToString(prefix = "<", postfix = ">") }}")

        if (accessMatrix.isEmpty()) return null
        val readAccessConditionUseCase = ReadAccessConditionUseCaseImpl()

        // True when the trailer column (index 3) reads 000, 010 or 001, the trailer conditions
        // under which the sector table lets key A read key B; for FF 07 80 the column is 001.
        val isAllC35 =
            (accessMatrix[0][3] == 0.toByte()) && (accessMatrix[1][3] == 0.toByte()) && (accessMatrix[2][3] == 0.toByte()) ||
                    (accessMatrix[0][3] == 0.toByte()) && (accessMatrix[1][3] == 1.toByte()) && (accessMatrix[2][3] == 0.toByte()) ||
                    (accessMatrix[0][3] == 0.toByte()) && (accessMatrix[1][3] == 0.toByte()) && (accessMatrix[2][3] == 1.toByte())

        val blockAccessInfo: MutableList<BlockAccessInfo> = mutableListOf()
        // Only data blocks 0 to 2 are evaluated; column 3 is used only for the flag above.
        for (index in 0..2) {

            val resultReadAccessConditionKeyA: AccessOperationState = readAccessConditionUseCase(
                params = ReadAccessConditionUseCaseParams(
                    c1 = accessMatrix[0][index],
                    c2 = accessMatrix[1][index],
                    c3 = accessMatrix[2][index],
                    operation = AccessOperation.READ,
                    isKeyBReadable = isAllC35,
                    isSectorTrailer = false
                )
            )
            val resultReadAccessConditionKeyB: AccessOperationState = readAccessConditionUseCase(
                params = ReadAccessConditionUseCaseParams(
                    c1 = accessMatrix[0][index],
                    c2 = accessMatrix[1][index],
                    c3 = accessMatrix[2][index],
                    operation = AccessOperation.WRITE,
                    isKeyBReadable = isAllC35,
                    isSectorTrailer = false
                )
            )


            val listCanRead = listOf(AccessOperationState.KEY_A, AccessOperationState.KEY_A_OR_B)
            val listCanWrite = listOf(AccessOperationState.KEY_B, AccessOperationState.KEY_A_OR_B)

            // A READ or WRITE state counts for key A if it is KEY_A or KEY_A_OR_B, and for key B
            // if it is KEY_B or KEY_A_OR_B; with FF 07 80 every data block is 000, giving KEY_A
            // for both operations, so only the key-A flags are true.
            blockAccessInfo.add(
                BlockAccessInfo(
                    blockIndex = index,
                    isCanReadKeyA = listCanRead.contains(resultReadAccessConditionKeyA),
                    isCanWriteKeyA = listCanRead.contains(resultReadAccessConditionKeyB),
                    isCanReadKeyB = listCanWrite.contains(resultReadAccessConditionKeyA),
                    isCanWriteKeyB = listCanWrite.contains(resultReadAccessConditionKeyB)
                )
            )
        }

        logDebug("$functionName completed sectorIndex:${params.sectorIndex} | blockAccessInfo:${blockAccessInfo}")

        return blockAccessInfo
    }
}
