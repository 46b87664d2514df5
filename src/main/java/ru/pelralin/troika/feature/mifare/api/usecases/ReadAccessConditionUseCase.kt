package ru.pelralin.troika.feature.mifare.api.usecases

import ru.pelralin.troika.feature.mifare.api.models.AccessOperationState
import ru.pelralin.troika.feature.mifare.api.models.ReadAccessConditionUseCaseParams

/**
 * Which key may perform an operation on a block, given the block's access bits.
 */
interface ReadAccessConditionUseCase {
    operator fun invoke(params: ReadAccessConditionUseCaseParams): AccessOperationState
}
