package ru.pelralin.troika.sdk.internal.features.delivery.domain.mappers

import ru.pelralin.troika.sdk.features.auth.domain.usecase.AuthTokenUseCase
import ru.pelralin.troika.sdk.features.delivery.domain.models.GetPickupPointsParams
import ru.pelralin.troika.sdk.features.delivery.domain.models.SearchDeliveryVariantsParams
import ru.pelralin.troika.sdk.internal.features.core.domain.BaseBodyRequest
import ru.pelralin.troika.sdk.internal.features.delivery.data.model.request.GetPickupPointsBodyRequest
import ru.pelralin.troika.sdk.internal.features.delivery.data.model.request.SearchDeliveryVariantsBodyRequest
import ru.pelralin.troika.sdk.internal.features.region.data.storage.SelectedRegionStoragePelraLinTroika

/** The selected region's id, or null before one is selected. */
private fun selectedRegionId(): Long? = SelectedRegionStoragePelraLinTroika().read()?.id

/**
 * Distance and limit keep the request's defaults. The token and the selected region are read
 * when mapping runs.
 */
internal fun SearchDeliveryVariantsParams.toRequest() = BaseBodyRequest(
    bodyRequest = SearchDeliveryVariantsBodyRequest(
        deliveryServiceId = deliveryServiceId,
        type = type.identifier,
        query = query,
        lat = location?.lat,
        lon = location?.lon,
    ),
    phone = AuthTokenUseCase.current(),
    regionId = selectedRegionId(),
)

/**
 * Round-the-clock is sent as 1 or 0. A missing region falls back to the selected one.
 */
internal fun GetPickupPointsParams.toRequest(): BaseBodyRequest<GetPickupPointsBodyRequest> {
    val region = regionId ?: selectedRegionId()
    return BaseBodyRequest(
        bodyRequest = GetPickupPointsBodyRequest(
            partner = partner,
            lat = location.lat,
            lon = location.lon,
            distance = distance,
            limit = limit?.toFloat(),
            isWorkDayAndNight = if (workDayAndNight) 1 else 0,
            regionId = region,
        ),
        phone = AuthTokenUseCase.current(),
        regionId = region,
    )
}
