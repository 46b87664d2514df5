/*
 * Implements the card repository by turning domain parameters into base requests, passing them to
 * the remote data source and mapping successful responses to domain models. Each method keeps the
 * Result wrapper, so a data-source failure passes through unchanged and only success values are
 * transformed.
 */
package ru.pelralin.troika.sdk.internal.features.card.data

import ru.pelralin.troika.sdk.features.card.domain.models.GetCardNumberByTagResult
import ru.pelralin.troika.sdk.features.card.domain.models.GetCardTariffsParams
import ru.pelralin.troika.sdk.features.card.domain.models.GetCardTariffsResult
import ru.pelralin.troika.sdk.features.card.domain.models.GetCardTypesResult
import ru.pelralin.troika.sdk.internal.features.card.data.mappers.toBaseRequest
import ru.pelralin.troika.sdk.internal.features.card.data.model.request.GetCardTypesBodyRequest
import ru.pelralin.troika.sdk.internal.features.card.data.source.CardDataSource
import ru.pelralin.troika.sdk.internal.features.card.domain.CardRepository
import ru.pelralin.troika.sdk.internal.features.card.domain.mappers.toDomain
import ru.pelralin.troika.sdk.internal.features.card.domain.models.GetCardNumberBySerialParams

internal class CardRepositoryImpl(
    private val remoteDataSource: CardDataSource,
) : CardRepository {

    override suspend fun getCardNumberBySerial(params: GetCardNumberBySerialParams): Result<GetCardNumberByTagResult> {
        val request = params.toBaseRequest()
        return remoteDataSource.getCardNumberBySerial(request)
            .map {
                it.message?.body
                    .toDomain()
            }
    }

    override suspend fun getCardTariffs(params: GetCardTariffsParams): Result<GetCardTariffsResult> {
        val request = params.toBaseRequest()
        return remoteDataSource.getCardTariffs(request)
            .map {
                GetCardTariffsResult(
                    tariffs = it.message?.body?.tariff?.map {
                        tariff -> tariff.toDomain()
                    } ?: emptyList()
                )
            }
    }

    override suspend fun getCardTypes(): Result<GetCardTypesResult> {
        // Card types take no parameters, so a default body request is wrapped into the base
        // request.
        val request = GetCardTypesBodyRequest().toBaseRequest()
        return remoteDataSource.getCardTypes(request)
            .map {
                GetCardTypesResult(
                    cardTypes = it.message?.body?.cardTypes?.map { cardType ->
                        cardType.toDomain()
                    } ?: emptyList()
                )
            }
    }
}
