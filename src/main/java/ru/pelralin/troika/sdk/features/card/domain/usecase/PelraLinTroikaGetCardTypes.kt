package ru.pelralin.troika.sdk.features.card.domain.usecase

import kotlinx.coroutines.CoroutineScope

import ru.pelralin.troika.sdk.common.PelraLinResult
import ru.pelralin.troika.sdk.features.card.domain.models.GetCardTypesError
import ru.pelralin.troika.sdk.features.card.domain.models.GetCardTypesResult
import ru.pelralin.troika.sdk.internal.core.utils.changeToUI
import ru.pelralin.troika.sdk.internal.core.utils.launchBackground
import ru.pelralin.troika.sdk.internal.features.card.sl.PelraLinTroikaCard

/**
 * Loads the card types a new card can be ordered as (`app_get_cardtype`).
 */
class PelraLinTroikaGetCardTypes(private val coroutineScope: CoroutineScope) {

    private val repository = PelraLinTroikaCard.dependencies.cardRepository

    fun execute(
        result: (PelraLinResult<GetCardTypesResult, GetCardTypesError>) -> Unit,
    ) = coroutineScope.launchBackground {
        val requestResult = repository.getCardTypes()
        requestResult.getOrNull()?.let {
            changeToUI { result(PelraLinResult.Success(it)) }
        }
        requestResult.exceptionOrNull()?.let {
            changeToUI { result(PelraLinResult.Failure(GetCardTypesError(it))) }
        }
    }
}
