/*
 * Declares the suspending operations for creating an order and fetching one by id, with each
 * outcome wrapped in a Result instead of being thrown.
 */
package ru.pelralin.troika.sdk.internal.features.order.domain

import ru.pelralin.troika.sdk.features.order.domain.models.CreateOrderParams
import ru.pelralin.troika.sdk.features.order.domain.models.GetOrderByIdParams
import ru.pelralin.troika.sdk.features.order.domain.models.CreateOrderData
import ru.pelralin.troika.sdk.features.order.domain.models.OrderByIdData

internal interface OrderRepository {
	suspend fun createOrder(params: CreateOrderParams): Result<CreateOrderData>
	suspend fun getOrderById(params: GetOrderByIdParams): Result<OrderByIdData>
}
