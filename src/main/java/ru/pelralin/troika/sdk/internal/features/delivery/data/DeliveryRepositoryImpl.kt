package ru.pelralin.troika.sdk.internal.features.delivery.data

import ru.pelralin.troika.sdk.features.delivery.domain.models.GetPickupPointsParams
import ru.pelralin.troika.sdk.features.delivery.domain.models.GetPickupPointsResult
import ru.pelralin.troika.sdk.features.delivery.domain.models.SearchDeliveryVariantsParams
import ru.pelralin.troika.sdk.features.delivery.domain.models.SearchDeliveryVariantsResult
import ru.pelralin.troika.sdk.internal.features.delivery.data.source.DeliveryRemoteDataSource
import ru.pelralin.troika.sdk.internal.features.delivery.domain.DeliveryRepository
import ru.pelralin.troika.sdk.internal.features.delivery.domain.mappers.toDomain
import ru.pelralin.troika.sdk.internal.features.delivery.domain.mappers.toRequest

/**
 * Maps data-source responses to domain models; failures pass through unchanged. A missing
 * message, body or list gives an empty result, not a failure.
 */
internal class DeliveryRepositoryImpl(private val dataSource: DeliveryRemoteDataSource) : DeliveryRepository {

    override suspend fun searchDeliveryVariants(params: SearchDeliveryVariantsParams): Result<SearchDeliveryVariantsResult> =
        dataSource.searchDeliveryVariants(params.toRequest()).map { response ->
            SearchDeliveryVariantsResult(response.message?.body?.deliveryVariants.orEmpty().map { it.toDomain() })
        }

    override suspend fun getPickupPoints(params: GetPickupPointsParams): Result<GetPickupPointsResult> =
        dataSource.getPickupPoints(params.toRequest()).map { response ->
            GetPickupPointsResult(response.message?.body?.pageRecords.orEmpty().map { it.toDomain() })
        }
}
