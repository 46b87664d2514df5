/*
 * Decides which key may perform an operation on a block, using the block's three access-condition
 * bits. The bits are joined into a string key and looked up in one of two tables. One is a fixed
 * map for sector-trailer operations; the other holds lambdas for data-block operations that also
 * take whether key B is readable. Both tables yield an integer code that invoke turns into an
 * AccessOperationState, so the tables and the final when must agree on what codes 0 to 4 mean.
 */
package ru.pelralin.troika.feature.mifare.impl.usecases

import ru.pelralin.troika.feature.mifare.api.models.AccessOperation
import ru.pelralin.troika.feature.mifare.api.models.AccessOperationState
import ru.pelralin.troika.feature.mifare.api.models.ReadAccessConditionUseCaseParams
import ru.pelralin.troika.feature.mifare.api.usecases.ReadAccessConditionUseCase

internal class ReadAccessConditionUseCaseImpl : ReadAccessConditionUseCase {

    // Return codes: 0 never, 1 key A, 2 key B, 3 key A or B, 4 error
    private val sectorOperationMap: Map<String, Map<AccessOperation, Int>> = mapOf(
        "000" to mapOf(
            AccessOperation.WRITE_KEY_A to 1,
            AccessOperation.WRITE_KEY_B to 1,
            AccessOperation.READ_KEY_B to 1,
            AccessOperation.READ_AC to 1
        ),
        "010" to mapOf(
            AccessOperation.READ_KEY_B to 1,
            AccessOperation.READ_AC to 1
        ),
        "100" to mapOf(
            AccessOperation.WRITE_KEY_A to 2,
            AccessOperation.WRITE_KEY_B to 2,
            AccessOperation.READ_AC to 3
        ),
        "110" to mapOf(
            AccessOperation.READ_AC to 3
        ),
        "001" to mapOf(
            AccessOperation.READ_KEY_A to 0,
            AccessOperation.WRITE_KEY_A to 1,
            AccessOperation.WRITE_KEY_B to 1,
            AccessOperation.READ_KEY_B to 1,
            AccessOperation.READ_AC to 1,
            AccessOperation.WRITE_AC to 1
        ),
        "011" to mapOf(
            AccessOperation.READ_KEY_A to 0,
            AccessOperation.READ_KEY_B to 0,
            AccessOperation.READ_AC to 3,
            AccessOperation.WRITE_AC to 2,
            AccessOperation.WRITE_KEY_A to 2,
            AccessOperation.WRITE_KEY_B to 2
        ),
        "101" to mapOf(
            AccessOperation.READ_AC to 3,
            AccessOperation.WRITE_AC to 2
        ),
        "111" to mapOf(
            AccessOperation.READ_AC to 3
        )
    )

    /**
     * Each lambda receives the operation and the key-B readability flag; where both keys would
     * otherwise qualify, a readable key B narrows the answer to key A, e.g. "000" returns 1 when
     * the flag is true and 3 when false.
     */
    private val dataOperationMap: Map<String, (AccessOperation, Boolean) -> Int> = mapOf(
        "000" to { _, isKeyBReadable -> if (isKeyBReadable) 1 else 3 },
        "010" to { op, isKeyBReadable -> if (op == AccessOperation.READ) if (isKeyBReadable) 1 else 3 else 0 },
        "100" to { op, isKeyBReadable ->
            when (op) {
                AccessOperation.READ -> if (isKeyBReadable) 1 else 3
                AccessOperation.WRITE -> 2
                else -> 0
            }
        },
        "110" to { op, isKeyBReadable ->
            when (op) {
                // Only READ and DEC_TRANS_REST depend on the flag here; every other operation,
                // including WRITE and INCREMENT, yields 2.
                AccessOperation.READ, AccessOperation.DEC_TRANS_REST -> if (isKeyBReadable) 1 else 3
                else -> 2
            }
        },
        "001" to { op, isKeyBReadable ->
            when (op) {
                AccessOperation.READ -> if (isKeyBReadable) 1 else 3
                AccessOperation.DEC_TRANS_REST -> if (isKeyBReadable) 1 else 3
                else -> 0
            }
        },
        "011" to { op, _ ->
            when (op) {
                // The flag is ignored here: READ and WRITE need key B, and anything else is never
                // allowed.
                AccessOperation.READ, AccessOperation.WRITE -> 2
                else -> 0
            }
        },
        "101" to { op, _ -> if (op == AccessOperation.READ) 2 else 0 },
        "111" to { _, _ -> 0 }
    )

    override fun invoke(params: ReadAccessConditionUseCaseParams): AccessOperationState {
        val operation = params.operation
        val isKeyBReadable = params.isKeyBReadable
        // Concatenates the integer values, so bits 1, 0, 0 give "100"; a value other than 0 or 1
        // yields a string found in neither table.
        val key = conditionKey(params.c1, params.c2, params.c3)
        val isSectorTrailer = params.isSectorTrailer
        // Stays -1 for a data-block operation outside the accepted four, which ends as UNKNOWN.
        var returnCode = -1

        if (isSectorTrailer) {
            if (operation in listOf(
                    AccessOperation.READ_KEY_A,
                    AccessOperation.READ_KEY_B,
                    AccessOperation.READ_AC,
                    AccessOperation.WRITE_KEY_A,
                    AccessOperation.WRITE_KEY_B,
                    AccessOperation.WRITE_AC
                )
            ) {
                // A missing condition key, or an operation absent from its inner map, falls back
                // to 0, so "010" with WRITE_KEY_A becomes NEVER.
                returnCode = sectorOperationMap[key]?.get(operation) ?: 0
            } else {
                returnCode = 4
            }
        } else {
            if (operation in listOf(AccessOperation.READ, AccessOperation.WRITE, AccessOperation.INCREMENT, AccessOperation.DEC_TRANS_REST)) {
                // An unmatched condition key gives -1 rather than 0, so data blocks report UNKNOWN
                // where trailers report NEVER.
                returnCode = dataOperationMap[key]?.invoke(operation, isKeyBReadable) ?: -1
            }
        }

        return when (returnCode) {
            0 -> AccessOperationState.NEVER
            1 -> AccessOperationState.KEY_A
            2 -> AccessOperationState.KEY_B
            3 -> AccessOperationState.KEY_A_OR_B
            4 -> AccessOperationState.ERROR
            else -> AccessOperationState.UNKNOWN
        }
    }

    private fun conditionKey(c1: Byte, c2: Byte, c3: Byte): String = "${c1.toInt()}${c2.toInt()}${c3.toInt()}"
}
