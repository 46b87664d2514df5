/*
 * Sends the two order requests, creating an order and fetching one by id, to the server and
 * returns each outcome as a Result. The Base implementation runs each call inside the handle block
 * inherited from RemoteDataSource.Abstract, which receives the core module. Inside that block the
 * request first goes through createRequestAndSignature. Only then are the signed body and its
 * signature passed to OrderApiService. Both methods follow the same steps and differ only in the
 * body type and the endpoint.
 */
package ru.pelralin.troika.sdk.internal.features.order.data.source

import ru.pelralin.troika.sdk.internal.core.data.RemoteDataSource
import ru.pelralin.troika.sdk.internal.core.rest.responses.ServerResponse
import ru.pelralin.troika.sdk.internal.features.core.domain.BaseBodyRequest
import ru.pelralin.troika.sdk.internal.features.order.data.model.request.CreateOrderBodyRequest
import ru.pelralin.troika.sdk.internal.features.order.data.model.request.GetOrderByIdBodyRequest
import ru.pelralin.troika.sdk.internal.features.order.data.model.response.CreateOrderResponse
import ru.pelralin.troika.sdk.internal.features.order.data.model.response.GetOrderByIdResponse
import ru.pelralin.troika.sdk.internal.features.order.data.source.remote.OrderApiService
import ru.pelralin.troika.sdk.internal.sl.PelraLinTroikaSDKCoreModule

internal interface OrderRemoteDataSource {

    suspend fun createOrder(
        request: BaseBodyRequest<CreateOrderBodyRequest>,
    ): Result<ServerResponse<CreateOrderResponse>>

    suspend fun getOrderById(
        request: BaseBodyRequest<GetOrderByIdBodyRequest>,
    ): Result<ServerResponse<GetOrderByIdResponse>>

    /**
     * Takes the API service to call and the core module; the module goes only to the parent class,
     * which supplies handle and createRequestAndSignature.
     */
    class Base(
        private val orderApiService: OrderApiService,
        core: PelraLinTroikaSDKCoreModule,
    ) : RemoteDataSource.Abstract(coreModule = core), OrderRemoteDataSource {

        override suspend fun createOrder(
            request: BaseBodyRequest<CreateOrderBodyRequest>,
        ): Result<ServerResponse<CreateOrderResponse>> {
            return handle {
                // Signing runs inside the handle block, so it is part of what handle turns into
                // the returned Result.
                val requestWithSignature = createRequestAndSignature(request)
                orderApiService.createOrder(
                    request = requestWithSignature.request,
                    signature = requestWithSignature.signature,
                )
            }
        }

        override suspend fun getOrderById(
            request: BaseBodyRequest<GetOrderByIdBodyRequest>,
        ): Result<ServerResponse<GetOrderByIdResponse>> {
            return handle {
                val requestWithSignature = createRequestAndSignature(request)
                orderApiService.getOrderById(
                    request = requestWithSignature.request,
                    signature = requestWithSignature.signature,
                )
            }
        }
    }

}
