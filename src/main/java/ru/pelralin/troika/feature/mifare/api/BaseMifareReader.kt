package ru.pelralin.troika.feature.mifare.api

interface BaseMifareReader {
    /**
     * Returns the block's bytes wrapped in a Result.
     */
    suspend fun readBlock(blockIndex: Int): Result<ByteArray>
}
