package ru.pelralin.troika.sdk.internal.features.order.data.mappers

import ru.pelralin.troika.sdk.features.order.core.enumeration.OrderStatus
import ru.pelralin.troika.sdk.features.order.core.enumeration.OrderType
import ru.pelralin.troika.sdk.features.order.domain.models.CreateOrderData
import ru.pelralin.troika.sdk.features.order.domain.models.OrderByIdData
import ru.pelralin.troika.sdk.features.order.domain.models.OrderData
import ru.pelralin.troika.sdk.internal.features.card.domain.mappers.toDomain
import ru.pelralin.troika.sdk.internal.features.delivery.domain.mappers.toDomain
import ru.pelralin.troika.sdk.internal.features.order.data.model.response.CreateOrderResponse
import ru.pelralin.troika.sdk.internal.features.order.data.model.response.GetOrderByIdResponse
import ru.pelralin.troika.sdk.internal.features.order.data.model.response.OrderDataResponse
import ru.pelralin.troika.sdk.internal.features.tickets.data.mappers.toDomain

/**
 * Because the receiver is nullable, a missing create response still yields a CreateOrderData. Its
 * orderId is -1 and totalAmount is 0.
 */
internal fun CreateOrderResponse?.toDomain(): CreateOrderData {
    return CreateOrderData(
        orderId = this?.id ?: -1,
        totalAmount = this?.totalAmount ?: 0,
        downloadUrl = this?.downloadUrl ?: "",
        invoiceInfoList = this?.invoiceList?.map { it.toDomain() } ?: listOf(),
        orderTariffList = this?.orderTariffList?.map { it.toDomain() } ?: listOf()
    )
}

/**
 * type and cardType are handed on even when null, so OrderType.fromIdentifier and the card mapper
 * choose their own fallbacks.
 */
internal fun OrderDataResponse?.toDomain(): OrderData {
    return OrderData(
        type = OrderType.fromIdentifier(this?.type),
        cardTypeId = this?.cardTypeId ?: -1,
        cardType = this?.cardType.toDomain(),
        cardNumber = this?.cardNumber ?: "",
        tariffId = this?.tariffId ?: -1,
        currencyId = this?.currencyId ?: "",
        amount = this?.amount ?: 0f,
        quantity = this?.quantity ?: 0
    )
}

/**
 * An absent status reaches OrderStatus.fromIdentifier as an empty identifier, and null
 * deliveryData is passed straight to its mapper, so both of those decide the result for missing
 * data.
 */
internal fun GetOrderByIdResponse?.toDomain(): OrderByIdData {
    return OrderByIdData(
        orderId = this?.id ?: -1,
        totalAmount = this?.totalAmount.orEmpty(),
        downloadUrl = this?.downloadUrl.orEmpty(),
        orderDataList = this?.orderData?.map { it.toDomain() } ?: listOf(),
        invoiceInfoList = this?.invoiceList?.map { it.toDomain() } ?: listOf(),
        status = OrderStatus.fromIdentifier(this?.status.orEmpty()),
        paidAt = this?.paidAt.orEmpty(),
        paidVia = this?.paidVia.orEmpty(),
        name = this?.name.orEmpty(),
        vatNumber = this?.vatNumber.orEmpty(),
        deliveryAmount = this?.deliveryAmount.orEmpty(),
        deliveryData = this?.deliveryData.toDomain(),
        legalEntityTypeId = this?.legalEntityTypeId ?: -1,
        orderTariffList = this?.orderTariffList?.map { it.toDomain() } ?: listOf()
    )
}
