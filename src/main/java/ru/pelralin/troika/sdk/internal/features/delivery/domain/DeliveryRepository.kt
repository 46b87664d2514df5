package ru.pelralin.troika.sdk.internal.features.delivery.domain

import ru.pelralin.troika.sdk.features.delivery.domain.models.GetPickupPointsParams
import ru.pelralin.troika.sdk.features.delivery.domain.models.GetPickupPointsResult
import ru.pelralin.troika.sdk.features.delivery.domain.models.SearchDeliveryVariantsParams
import ru.pelralin.troika.sdk.features.delivery.domain.models.SearchDeliveryVariantsResult

internal interface DeliveryRepository {
    suspend fun searchDeliveryVariants(params: SearchDeliveryVariantsParams): Result<SearchDeliveryVariantsResult>
    suspend fun getPickupPoints(params: GetPickupPointsParams): Result<GetPickupPointsResult>
}
