/*
 * Carries the c1, c2 and c3 bytes, an operation, and trailer and key-B-readable flags.
 */
package ru.pelralin.troika.feature.mifare.api.models

class ReadAccessConditionUseCaseParams(
    val c1: Byte,
    val c2: Byte,
    val c3: Byte,
    val operation: AccessOperation,
    val isSectorTrailer: Boolean,
    val isKeyBReadable: Boolean,
)
