package ru.pelralin.troika.feature.mifare.api.usecases

import common.BlockAccessCondition

import ru.pelralin.troika.feature.mifare.api.models.ReadBlocksAccessConditionsUseCaseParams

interface ReadBlocksAccessConditionsUseCase {

    /**
     * Callers must handle a null result separately from an empty list; the shown signature does
     * not say what either means.
     */
    suspend fun invoke(params: ReadBlocksAccessConditionsUseCaseParams): List<BlockAccessCondition>?
}
