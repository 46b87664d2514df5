/*
 * Maps one payment entry to its request model by copying each field unchanged, except the type,
 * which is sent as its identifier or as null.
 */
package ru.pelralin.troika.sdk.internal.features.order.domain.mappers

import ru.pelralin.troika.sdk.features.order.domain.models.OrderPaymentInfoParams
import ru.pelralin.troika.sdk.internal.features.order.data.model.request.OrderPaymentInfoRequest

internal fun OrderPaymentInfoParams.toRequest() = OrderPaymentInfoRequest(
	type = type?.identifier,
	cardTypeId = cardTypeId,
	cardNumber = cardNumber,
	tariffId = tariffId,
	currencyId = currencyId,
	amount = amount,
	quantity = quantity
)
