package ru.pelralin.troika.domain.models.writeCard

/**
 * One block to write onto the card: its absolute block index and its 16 bytes. Equality and hashing
 * use the bytes' contents.
 */
data class WriteBlockData(
    val writeBlockIndex: Int,
    val writeData: ByteArray,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as WriteBlockData

        if (writeBlockIndex != other.writeBlockIndex) return false
        return writeData.contentEquals(other.writeData)
    }

    override fun hashCode(): Int {
        var result = writeBlockIndex
        result = 31 * result + writeData.contentHashCode()
        return result
    }

    override fun toString(): String {
        return "WriteBlockData(writeBlockIndex=$writeBlockIndex, writeData=${writeData.contentToString()})"
    }
}
