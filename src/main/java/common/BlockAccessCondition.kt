package common

/**
 * The read and write rights of one data block of a MIFARE Classic sector, per key.
 */
interface BlockAccessCondition {
    val blockIndex: Int
    val isCanReadKeyA: Boolean
    val isCanWriteKeyA: Boolean
    val isCanReadKeyB: Boolean
    val isCanWriteKeyB: Boolean
}

/**
 * The rights of one data block as decoded from its sector trailer.
 */
data class BlockAccessInfo(
    override val blockIndex: Int,
    override val isCanReadKeyA: Boolean,
    override val isCanWriteKeyA: Boolean,
    override val isCanReadKeyB: Boolean,
    override val isCanWriteKeyB: Boolean,
) : BlockAccessCondition
