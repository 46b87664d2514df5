package ru.pelralin.troika.sdk.internal.features.card.domain

import ru.pelralin.troika.sdk.features.card.domain.models.CardTariffData
import ru.pelralin.troika.sdk.features.card.domain.models.CardTypeData
import ru.pelralin.troika.sdk.features.card.domain.models.GetCardNumberByTagResult
import ru.pelralin.troika.sdk.features.card.domain.models.GetCardTariffsParams
import ru.pelralin.troika.sdk.internal.features.card.domain.models.GetCardNumberBySerialParams

/**
 * Each method reports failure through Result rather than throwing, so callers check the outcome
 * instead of catching exceptions.
 */
internal interface CardRepository {
    suspend fun getCardTypes(): Result<List<CardTypeData>>

    suspend fun getCardTariffs(params: GetCardTariffsParams): Result<List<CardTariffData>>

    suspend fun getCardNumberBySerial(params: GetCardNumberBySerialParams): Result<GetCardNumberByTagResult>
}
