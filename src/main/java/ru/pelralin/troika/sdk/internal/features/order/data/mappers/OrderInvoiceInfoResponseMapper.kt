/*
 * Converts an invoice response into the domain invoice, replacing each missing string with an
 * empty one and a missing amount with 0.
 */
package ru.pelralin.troika.sdk.internal.features.order.data.mappers

import ru.pelralin.troika.sdk.features.order.domain.models.OrderInvoiceInfoData
import ru.pelralin.troika.sdk.internal.features.order.data.model.response.OrderInvoiceInfoResponse

internal fun OrderInvoiceInfoResponse.toDomain(): OrderInvoiceInfoData {
    return OrderInvoiceInfoData(
        number = number.orEmpty(),
        description = description.orEmpty(),
        amount = amount ?: 0,
        paymentUrl = paymentUrl.orEmpty(),
        expirationDate = expirationDate.orEmpty()
    )
}
