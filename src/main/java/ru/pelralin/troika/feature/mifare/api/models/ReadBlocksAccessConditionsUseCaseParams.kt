/*
 * Pairs a sector index with a byte array, and its toString prints the bytes' contents rather than
 * the array reference.
 */
package ru.pelralin.troika.feature.mifare.api.models

class ReadBlocksAccessConditionsUseCaseParams(
    val sectorIndex: Int,
    val blockArray: ByteArray,
) {
    override fun toString(): String {
        return "ReadBlocksAccessConditionsUseCaseParams(sectorIndex=$sectorIndex, blockArray=${blockArray.contentToString()})"
    }
}
