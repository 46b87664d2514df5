/*
 * Declares the Retrofit order endpoints, each a POST to a path relative to the base URL. Each
 * sends the ServerRequest wrapper as its body and the precomputed signature in the X-Signature
 * header. As suspend functions returning the body type, they give the parsed ServerResponse and
 * throw on failed or non-2xx calls.
 */
package ru.pelralin.troika.sdk.internal.features.order.data.source.remote

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import ru.pelralin.troika.sdk.core.rest.requests.ServerRequest
import ru.pelralin.troika.sdk.internal.core.rest.responses.ServerResponse
import ru.pelralin.troika.sdk.internal.features.order.data.model.request.CreateOrderBodyRequest
import ru.pelralin.troika.sdk.internal.features.order.data.model.request.GetOrderByIdBodyRequest
import ru.pelralin.troika.sdk.internal.features.order.data.model.response.CreateOrderResponse
import ru.pelralin.troika.sdk.internal.features.order.data.model.response.GetOrderByIdResponse

internal interface OrderApiService {

    @POST("app_create_order")
    suspend fun createOrder(
        @Body request: ServerRequest<CreateOrderBodyRequest>,
        @Header("X-Signature") signature: String,
    ): ServerResponse<CreateOrderResponse>

    @POST("app_get_order")
    suspend fun getOrderById(
        @Body request: ServerRequest<GetOrderByIdBodyRequest>,
        @Header("X-Signature") signature: String,
    ): ServerResponse<GetOrderByIdResponse>

}
