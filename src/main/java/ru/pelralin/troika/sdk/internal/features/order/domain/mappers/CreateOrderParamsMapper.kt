/*
 * Turns order-creation and order-lookup parameters into BaseBodyRequest envelopes, each with the
 * phone from AuthTokenUseCase.current() next to the body; nested payment and delivery parameters
 * go through their own toRequest mappers.
 */
package ru.pelralin.troika.sdk.internal.features.order.domain.mappers

import ru.pelralin.troika.sdk.features.auth.domain.usecase.AuthTokenUseCase
import ru.pelralin.troika.sdk.features.order.domain.models.CreateOrderParams
import ru.pelralin.troika.sdk.features.order.domain.models.GetOrderByIdParams
import ru.pelralin.troika.sdk.features.order.domain.models.OrderPaymentInfoParams
import ru.pelralin.troika.sdk.internal.features.core.domain.BaseBodyRequest
import ru.pelralin.troika.sdk.internal.features.order.data.model.request.CreateOrderBodyRequest
import ru.pelralin.troika.sdk.internal.features.order.data.model.request.GetOrderByIdBodyRequest

/**
 * Email falls back to the organization's email only when it is an empty string, so a null email
 * stays null. An empty phone is replaced by AuthTokenUseCase.current(), and null names become
 * empty strings.
 */
internal fun CreateOrderParams.toRequest() = BaseBodyRequest(
	bodyRequest = CreateOrderBodyRequest(
		vatNumber = organization?.vatNumber,
		legalEntityTypeId = organization?.legalEntityTypeId,
		orgName = organization?.name,
		email = email
			?.ifEmpty { organization?.email },
		phone = phone
			.ifEmpty { AuthTokenUseCase.current() },
		firstName = firstName.orEmpty(),
		lastName = lastName.orEmpty(),
		paymentInfo = paymentInfo.map(OrderPaymentInfoParams::toRequest),
		deliveryInfo = deliveryInfo?.toRequest()
	),
	phone = AuthTokenUseCase.current()
)


internal fun GetOrderByIdParams.toRequest() = BaseBodyRequest(
	GetOrderByIdBodyRequest(id = id),
	phone = AuthTokenUseCase.current()
)
