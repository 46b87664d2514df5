package ru.pelralin.troika.feature.card.api.models

import ru.pelralin.troika.core.schemas.enums.KeyType

/**
 * A sector to write: its number, the blocks to put there and the key (bytes and slot) that opens
 * the sector for writing. Equality compares the key by content.
 */
data class CardWriteSectorData(
    val number: Int,
    val blocks: List<CardBlockData>,
    val writeKeyValueBytes: ByteArray,
    val writeKeyType: KeyType,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CardWriteSectorData

        if (number != other.number) return false
        if (blocks != other.blocks) return false
        if (!writeKeyValueBytes.contentEquals(other.writeKeyValueBytes)) return false
        return writeKeyType == other.writeKeyType
    }

    override fun hashCode(): Int {
        var result = number
        result = 31 * result + blocks.hashCode()
        result = 31 * result + writeKeyValueBytes.contentHashCode()
        result = 31 * result + writeKeyType.hashCode()
        return result
    }

    /**
     * Leaves the key bytes out of the text, so logging a sector does not print its key.
     */
    override fun toString(): String {
        return "CardWriteSectorData(number=$number, blocks=$blocks, writeKeyType=$writeKeyType)"
    }
}
