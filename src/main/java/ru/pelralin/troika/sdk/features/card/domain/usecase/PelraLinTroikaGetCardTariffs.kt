package ru.pelralin.troika.sdk.features.card.domain.usecase

import kotlinx.coroutines.CoroutineScope

import ru.pelralin.troika.sdk.common.PelraLinResult
import ru.pelralin.troika.sdk.features.card.domain.models.GetCardTariffsError
import ru.pelralin.troika.sdk.features.card.domain.models.GetCardTariffsParams
import ru.pelralin.troika.sdk.features.card.domain.models.GetCardTariffsResult
import ru.pelralin.troika.sdk.internal.core.utils.changeToUI
import ru.pelralin.troika.sdk.internal.core.utils.launchBackground
import ru.pelralin.troika.sdk.internal.features.card.sl.PelraLinTroikaCard

/**
 * Loads the tariffs of a region (`app_get_tariff`).
 */
class PelraLinTroikaGetCardTariffs(private val coroutineScope: CoroutineScope) {

    /**
     * Captured when this instance is created.
     */
    private val repository = PelraLinTroikaCard.dependencies.cardRepository

    fun execute(
        params: GetCardTariffsParams,
        result: (PelraLinResult<GetCardTariffsResult, GetCardTariffsError>) -> Unit,
    ) = coroutineScope.launchBackground {
        val requestResult = repository.getCardTariffs(params)
        // Exactly one of the two branches calls result, on the main thread.
        requestResult.getOrNull()?.let {
            changeToUI { result(PelraLinResult.Success(it)) }
        }
        requestResult.exceptionOrNull()?.let {
            changeToUI { result(PelraLinResult.Failure(GetCardTariffsError(it))) }
        }
    }
}
