package ru.pelralin.troika.feature.card.impl

import ru.pelralin.troika.core.schemas.models.CardBlock
import ru.pelralin.troika.core.schemas.models.CardSectorRead
import ru.pelralin.troika.feature.card.api.models.CardBlockData
import ru.pelralin.troika.feature.card.api.models.CardSectorReadData

import helpers.CardHelper

/**
 * Missing number or key id become 0 and missing blocks an empty list; Long to Int keeps only the
 * low 32 bits.
 */
internal fun CardSectorRead.mapToDomain(): CardSectorReadData {
    return CardSectorReadData(
        number = number?.toInt() ?: 0,
        keyId = keyId?.toInt() ?: 0,
        blocks = blocks?.map(CardHelper::toDomain) ?: emptyList()
    )
}

/**
 * Widens the Ints back to Long and passes each block's data on unchanged.
 */
internal fun CardSectorReadData.mapToResponse(): CardSectorRead {
    return CardSectorRead(
        number = number.toLong(),
        keyId = keyId.toLong(),
        blocks = blocks.map { block: CardBlockData ->
            CardBlock(
                number = block.number.toLong(),
                data = block.data
            )
        }
    )
}
