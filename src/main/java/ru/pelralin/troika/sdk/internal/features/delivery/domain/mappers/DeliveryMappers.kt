package ru.pelralin.troika.sdk.internal.features.delivery.domain.mappers

import ru.pelralin.troika.sdk.features.delivery.data.model.enumeration.DeliveryType
import ru.pelralin.troika.sdk.features.delivery.domain.models.DeliveryInfoData
import ru.pelralin.troika.sdk.features.delivery.domain.models.DeliveryVariantData
import ru.pelralin.troika.sdk.features.delivery.domain.models.PickupPointData
import ru.pelralin.troika.sdk.internal.features.delivery.data.model.response.DeliveryInfoResponse
import ru.pelralin.troika.sdk.internal.features.delivery.data.model.response.DeliveryVariantResponse
import ru.pelralin.troika.sdk.internal.features.delivery.data.model.response.PickupPointResponse

/**
 * A null response means the order has no delivery: type [DeliveryType.NONE] and empty fields.
 */
internal fun DeliveryInfoResponse?.toDomain(): DeliveryInfoData =
    DeliveryInfoData(
        type = DeliveryType.fromIdentifier(this?.type),
        deliveryServiceId = this?.deliveryServiceId.orEmpty(),
        deliveryVariantId = this?.deliveryVariantId.orEmpty(),
        postAddressZip = this?.postAddressZip.orEmpty(),
        postAddressStreet = this?.postAddressStreet.orEmpty(),
        postAddressHouse = this?.postAddressHouse.orEmpty(),
        firstName = this?.firstname.orEmpty(),
        lastName = this?.surname.orEmpty(),
        phone = this?.phone.orEmpty(),
    )

/**
 * Missing text becomes empty and missing coordinates 0.
 */
internal fun DeliveryVariantResponse.toDomain(): DeliveryVariantData =
    DeliveryVariantData(
        id = id.orEmpty(),
        deliveryServiceId = deliveryServiceId.orEmpty(),
        name = name.orEmpty(),
        description = description.orEmpty(),
        workTime = workTime.orEmpty(),
        lat = lat ?: 0f,
        lon = lon ?: 0f,
    )

/**
 * A missing id becomes -1, missing text empty and missing coordinates 0.
 */
internal fun PickupPointResponse.toDomain(): PickupPointData =
    PickupPointData(
        id = id ?: -1,
        name = name.orEmpty(),
        address = address.orEmpty(),
        schedule = schedule.orEmpty(),
        lat = lat ?: 0f,
        lon = lon ?: 0f,
        partner = partner.orEmpty(),
    )
