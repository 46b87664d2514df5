package ru.pelralin.troika.sdk.internal.features.card.data.mappers

import ru.pelralin.troika.sdk.features.auth.domain.usecase.AuthTokenUseCase
import ru.pelralin.troika.sdk.features.card.domain.models.GetCardTariffsParams
import ru.pelralin.troika.sdk.internal.features.card.data.model.request.GetCardNumberBySerialBodyRequest
import ru.pelralin.troika.sdk.internal.features.card.data.model.request.GetCardTariffsBodyRequest
import ru.pelralin.troika.sdk.internal.features.card.data.model.request.GetCardTypesBodyRequest
import ru.pelralin.troika.sdk.internal.features.card.domain.models.GetCardNumberBySerialParams
import ru.pelralin.troika.sdk.internal.features.core.domain.BaseBodyRequest
import ru.pelralin.troika.sdk.internal.features.region.data.storage.SelectedRegionStoragePelraLinTroika

/**
 * Without a region in the params the selected region is asked for; with none selected either,
 * the server answers the tariffs of every region.
 */
internal fun GetCardTariffsParams.toBaseRequest(): BaseBodyRequest<GetCardTariffsBodyRequest> {
    val region = regionId ?: SelectedRegionStoragePelraLinTroika().read()?.id
    return BaseBodyRequest(
        bodyRequest = GetCardTariffsBodyRequest(regionId = region),
        phone = AuthTokenUseCase.current(),
        regionId = region,
    )
}

/**
 * The serial goes both in the body and in the envelope's cardSerial.
 */
internal fun GetCardNumberBySerialParams.toBaseRequest(): BaseBodyRequest<GetCardNumberBySerialBodyRequest> =
    BaseBodyRequest(
        bodyRequest = GetCardNumberBySerialBodyRequest(serial = serial),
        phone = AuthTokenUseCase.current(),
        cardSerial = serial,
        regionId = SelectedRegionStoragePelraLinTroika().read()?.id,
    )

internal fun GetCardTypesBodyRequest.toBaseRequest(): BaseBodyRequest<GetCardTypesBodyRequest> =
    BaseBodyRequest(
        bodyRequest = this,
        phone = AuthTokenUseCase.current(),
        regionId = SelectedRegionStoragePelraLinTroika().read()?.id,
    )
