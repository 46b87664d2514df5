/*
 * Defines the domain-side contract for card lookups: card types, tariffs for the given params, and
 * a card number for a serial. Each is a suspend call that returns a Kotlin Result, so callers can
 * receive a failure as a value.
 */
package ru.pelralin.troika.sdk.internal.features.card.domain

import ru.pelralin.troika.sdk.features.card.domain.models.GetCardNumberByTagResult
import ru.pelralin.troika.sdk.features.card.domain.models.GetCardTariffsParams
import ru.pelralin.troika.sdk.features.card.domain.models.GetCardTariffsResult
import ru.pelralin.troika.sdk.features.card.domain.models.GetCardTypesResult
import ru.pelralin.troika.sdk.internal.features.card.domain.models.GetCardNumberBySerialParams

internal interface CardRepository {
    suspend fun getCardTypes(): Result<GetCardTypesResult>

    suspend fun getCardTariffs(params: GetCardTariffsParams): Result<GetCardTariffsResult>

    /**
     * Takes serial-based params but yields GetCardNumberByTagResult, the type the
     * GetCardNumberBySerialResponse mapper produces.
     */
    suspend fun getCardNumberBySerial(params: GetCardNumberBySerialParams): Result<GetCardNumberByTagResult>
}
