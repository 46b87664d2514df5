/*
 * Converts nullable server response models into non-null domain models. Missing strings become "",
 * missing numbers fall back to fixed defaults, and missing lists become empty lists. The tariff
 * mapper calls the zone-info mapper, which in turn maps each zone and the current zone with the
 * zone mapper.
 */
package ru.pelralin.troika.sdk.internal.features.card.domain.mappers

import ru.pelralin.troika.sdk.features.card.core.enumeration.TariffGroup
import ru.pelralin.troika.sdk.features.card.domain.models.CardTariffData
import ru.pelralin.troika.sdk.features.card.domain.models.CardTariffZoneData
import ru.pelralin.troika.sdk.features.card.domain.models.CardTariffZoneInfoData
import ru.pelralin.troika.sdk.features.card.domain.models.CardTypeData
import ru.pelralin.troika.sdk.features.card.domain.models.GetCardNumberByTagResult
import ru.pelralin.troika.sdk.features.card.domain.usecase.PelraLinTroikaGetTariffGroupLocalizedName
import ru.pelralin.troika.sdk.internal.features.card.data.model.response.CardTariffResponse
import ru.pelralin.troika.sdk.internal.features.card.data.model.response.CardTariffZoneInfoResponse
import ru.pelralin.troika.sdk.internal.features.card.data.model.response.CardTariffZoneResponse
import ru.pelralin.troika.sdk.internal.features.card.data.model.response.CardTypeResponse
import ru.pelralin.troika.sdk.internal.features.card.data.model.response.GetCardNumberBySerialResponse

/**
 * Accepts a null receiver: a null response still yields a CardTypeData whose six fields are all
 * "".
 */
fun CardTypeResponse?.toDomain(): CardTypeData =
    CardTypeData(
        id = this?.id ?: "",
        name = this?.name ?: "",
        description = this?.description ?: "",
        imageUrl = this?.imageUrl ?: "",
        price = this?.price ?: "",
        deposit = this?.deposit ?: "",
    )

/**
 * Unlike the other mappers, this one needs a non-null receiver, and only its fields may be null. A
 * missing regionId becomes -1 and a missing validitydays becomes 0. The map { it } calls copy the
 * lists into new lists.
 */
fun CardTariffResponse.toDomain(): CardTariffData {
    // The right-hand tariffGroup is still the response field, because the local is not yet in
    // scope. From here on, tariffGroup means the resolved group, which feeds both the tariffGroup
    // and tariffGroupLocalizedName fields.
    val tariffGroup = TariffGroup.fromIdentifier(tariffGroup = tariffGroup.orEmpty())
    // A new localized-name use case is created for every tariff mapped.
    return CardTariffData(
        id = id.orEmpty(),
        regionId = regionId ?: -1,
        name = name.orEmpty(),
        description = description.orEmpty(),
        imageUrl = imageUrl.orEmpty(),
        currencyId = currencyId.orEmpty(),
        priceMin = pricemin.orEmpty(),
        priceMax = pricemax.orEmpty(),

        tariffGroup = tariffGroup,
        tariffGroupLocalizedName = PelraLinTroikaGetTariffGroupLocalizedName().execute(tariffGroup = tariffGroup),
        validityDays = validitydays ?: 0,
        tariffZone = tariffZone.orEmpty(),
        transportTypes = transportTypes?.map { it }.orEmpty(),
        relatedValues = relatedValues?.map { it.toInt() }.orEmpty(),
        relatedIds = relatedIds?.map { it }.orEmpty(),
        zoneInfo = zoneInfo.toDomain(),
    )
}

/**
 * A null receiver or null zones gives an empty zones list. Because the zone mapper accepts null,
 * current is never null: a missing current becomes a zone whose fields are all "".
 */
fun CardTariffZoneInfoResponse?.toDomain(): CardTariffZoneInfoData =
    CardTariffZoneInfoData(
        zones = this?.zones.orEmpty().map { it.toDomain() },
        current = this?.current.toDomain(),
    )

fun CardTariffZoneResponse?.toDomain(): CardTariffZoneData =
    CardTariffZoneData(
        id = this?.id ?: "",
        name = this?.name ?: "",
        description = this?.description ?: "",
        imageSvg = this?.imageSvg ?: "",
        imagePng = this?.imagePng ?: "",
        color = this?.color ?: "",
    )

/**
 * A null response and a null cardNumber both give cardNumber "".
 */
fun GetCardNumberBySerialResponse?.toDomain(): GetCardNumberByTagResult =
    GetCardNumberByTagResult(
        cardNumber = this?.cardNumber.orEmpty(),
    )
