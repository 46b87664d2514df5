/*
 * Adapts the remote order source to the domain repository. Each call converts the domain params
 * into a request with toRequest and awaits the remote Result. It then either passes the failure on
 * or unwraps the message body and maps it to a domain model.
 */
package ru.pelralin.troika.sdk.internal.features.order.data

import ru.pelralin.troika.sdk.features.order.domain.models.CreateOrderData
import ru.pelralin.troika.sdk.features.order.domain.models.CreateOrderParams
import ru.pelralin.troika.sdk.features.order.domain.models.GetOrderByIdParams
import ru.pelralin.troika.sdk.features.order.domain.models.OrderByIdData
import ru.pelralin.troika.sdk.internal.features.order.data.mappers.toDomain
import ru.pelralin.troika.sdk.internal.features.order.data.source.OrderRemoteDataSource
import ru.pelralin.troika.sdk.internal.features.order.domain.OrderRepository
import ru.pelralin.troika.sdk.internal.features.order.domain.mappers.toRequest

internal class OrderRepositoryImpl(
    private val cloudDataSource: OrderRemoteDataSource,
) : OrderRepository {

    override suspend fun createOrder(params: CreateOrderParams): Result<CreateOrderData> {
        val response = cloudDataSource
            .createOrder(params.toRequest())
        return if (response.isFailure) {
            // The original throwable is kept, and the elvis only keeps the failure non-null.
            Result.failure(response.exceptionOrNull() ?: Throwable())
        } else {
            val order = response.getOrNull()
            val message = order?.message
            val body = message?.body
            // A null order, message or body is not treated as an error. The nullable-receiver
            // mapper turns it into defaults such as orderId -1 and empty lists, so the call still
            // succeeds.
            Result.success(body.toDomain())
        }
    }

    override suspend fun getOrderById(params: GetOrderByIdParams): Result<OrderByIdData> {
        val response = cloudDataSource
            .getOrderById(params.toRequest())
        return if (response.isFailure) {
            Result.failure(response.exceptionOrNull() ?: Throwable())
        } else {
            val order = response.getOrNull()
            val message = order?.message
            val body = message?.body
            // This uses the same null-tolerant unwrapping as createOrder, so a missing body
            // becomes an OrderByIdData with -1 and empty values.
            Result.success(body.toDomain())
        }
    }
}
