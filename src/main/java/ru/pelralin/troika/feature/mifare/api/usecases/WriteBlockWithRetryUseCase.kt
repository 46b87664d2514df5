package ru.pelralin.troika.feature.mifare.api.usecases

import ru.pelralin.troika.feature.mifare.api.models.WriteBlockUseCaseParams

/**
 * Writes one block, retrying and (when asked) reading it back to verify it.
 */
interface WriteBlockWithRetryUseCase {
    suspend operator fun invoke(params: WriteBlockUseCaseParams): Result<Unit>
}
