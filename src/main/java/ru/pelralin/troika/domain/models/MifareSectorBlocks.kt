package ru.pelralin.troika.domain.models

/**
 * Where a MIFARE Classic sector lies on the card: the absolute index of its first block and how many
 * blocks it holds (4 in the small sectors, 16 in the large sectors of a 4K card).
 */
data class MifareSectorBlocks(
    val firstBlock: Int,
    val count: Int,
)
