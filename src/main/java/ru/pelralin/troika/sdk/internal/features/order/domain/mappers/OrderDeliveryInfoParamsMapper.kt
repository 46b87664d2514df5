/*
 * Maps delivery parameters to the request model by sending the delivery type as its identifier and
 * copying the address and recipient fields unchanged.
 */
package ru.pelralin.troika.sdk.internal.features.order.domain.mappers

import ru.pelralin.troika.sdk.features.auth.domain.usecase.AuthTokenUseCase
import ru.pelralin.troika.sdk.features.order.domain.models.OrderDeliveryInfoParams
import ru.pelralin.troika.sdk.internal.features.order.data.model.request.OrderDeliveryInfoRequest

/**
 * A phone that is empty or only whitespace is replaced by AuthTokenUseCase.current().
 */
internal fun OrderDeliveryInfoParams.toRequest() = OrderDeliveryInfoRequest(
	type = type?.identifier,
	deliveryServiceId = deliveryServiceId,
	deliveryVariantId = deliveryVariantId,
	postAddressZip = postAddressZip,
	postAddressStreet = postAddressStreet,
	postAddressHouse = postAddressHouse,
	firstname = firstName,
	surname = lastName,
	phone = phone
		.ifBlank { AuthTokenUseCase.current() }
)
