package ru.pelralin.troika.sdk.internal.features.order.domain

import ru.pelralin.troika.sdk.features.order.domain.models.CreateOrderParams
import ru.pelralin.troika.sdk.features.order.domain.models.GetOrderByIdParams

/**
 * Success values are typed Any, so callers must cast the payload.
 */
internal interface OrderRepository {
	suspend fun createOrder(params: CreateOrderParams): Result<Any>
	suspend fun getOrderById(params: GetOrderByIdParams): Result<Any>
}
