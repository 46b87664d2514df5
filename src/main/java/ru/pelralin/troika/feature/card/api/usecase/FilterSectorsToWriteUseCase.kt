package ru.pelralin.troika.feature.card.api.usecase

import ru.pelralin.troika.feature.card.api.models.CardWriteSectorData
import ru.pelralin.troika.feature.card.api.models.FilterSectorsToWriteUseCaseParams

/**
 * Leaves out of each sector to write the blocks that the card already holds.
 */
interface FilterSectorsToWriteUseCase {
    operator fun invoke(params: FilterSectorsToWriteUseCaseParams): List<CardWriteSectorData>
}
