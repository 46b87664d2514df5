/*
 * Identifies a sector by index together with the key bytes and key type used to authenticate it.
 */
package ru.pelralin.troika.feature.mifare.api.models

import ru.pelralin.troika.core.schemas.enums.KeyType

data class AuthenticateSectorData(
    val sectorIndex: Int,
    val key: ByteArray,
    val keyType: KeyType,
) {
    // Compares the key by content rather than by array reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The javaClass comparison also rejects null and instances of any other class.
        if (javaClass != other?.javaClass) return false

        other as AuthenticateSectorData

        if (sectorIndex != other.sectorIndex) return false
        if (!key.contentEquals(other.key)) return false
        return keyType == other.keyType
    }

    /**
     * Combines the fields with the usual 31 multiplier, using contentHashCode for the key so that
     * objects equal by content hash alike.
     */
    override fun hashCode(): Int {
        var result = sectorIndex
        result = 31 * result + key.contentHashCode()
        result = 31 * result + keyType.hashCode()
        return result
    }

    /**
     * Prints the key as its byte values instead of an array identity string.
     */
    override fun toString(): String {
        return "AuthenticateSectorData(sectorIndex=$sectorIndex, key=${key.contentToString()}, keyType=$keyType)"
    }
}
