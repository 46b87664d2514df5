/*
 * Converts region models in both directions: params become a request body that carries the
 * language id, and each RegionResponse becomes a RegionData with every nullable field replaced by
 * a default, so a response with only id 5 maps to id 5, an empty name, lat and lon 0f and distance
 * 0L.
 */
package ru.pelralin.troika.sdk.internal.features.region.domain.mappers

import ru.pelralin.troika.sdk.features.auth.domain.usecase.AuthTokenUseCase
import ru.pelralin.troika.sdk.features.region.domain.models.GetRegionsParams
import ru.pelralin.troika.sdk.features.region.domain.models.RegionData
import ru.pelralin.troika.sdk.internal.features.core.domain.BaseBodyRequest
import ru.pelralin.troika.sdk.internal.features.region.data.models.request.GetRegionsBodyRequest
import ru.pelralin.troika.sdk.internal.features.region.data.models.response.RegionResponse

/**
 * The phone field is read from AuthTokenUseCase.current() at the time of the call, not taken from
 * params.
 */
internal fun GetRegionsParams.toBaseBodyRequest(): BaseBodyRequest<GetRegionsBodyRequest> =
    BaseBodyRequest(
        bodyRequest = GetRegionsBodyRequest(languageId = languageId),
        phone = AuthTokenUseCase.current()
    )

/**
 * Mapper для конвертации RegionResponse в доменную модель RegionData
 */
internal fun RegionResponse.toDomain(): RegionData =
    RegionData(
        id = id ?: -1,
        name = name.orEmpty(),
        lat = lat ?: 0f,
        lon = lon ?: 0f,
        distance = distance ?: 0L
    )
