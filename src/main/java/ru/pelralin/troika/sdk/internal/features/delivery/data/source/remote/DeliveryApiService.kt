package ru.pelralin.troika.sdk.internal.features.delivery.data.source.remote

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import ru.pelralin.troika.sdk.core.rest.requests.ServerRequest
import ru.pelralin.troika.sdk.internal.core.rest.responses.ServerResponse
import ru.pelralin.troika.sdk.internal.features.delivery.data.model.request.GetPickupPointsBodyRequest
import ru.pelralin.troika.sdk.internal.features.delivery.data.model.request.SearchDeliveryVariantsBodyRequest
import ru.pelralin.troika.sdk.internal.features.delivery.data.model.response.GetPickupPointsResponse
import ru.pelralin.troika.sdk.internal.features.delivery.data.model.response.SearchDeliveryVariantsResponse

/**
 * Paths are the msgTypes, relative to the Retrofit base URL. Both calls are signed: the
 * X-Signature header goes with the body it was computed over.
 */
internal interface DeliveryApiService {

    @POST("app_search_deliveryvariant")
    suspend fun searchDeliveryVariants(
        @Body request: ServerRequest<SearchDeliveryVariantsBodyRequest>,
        @Header("X-Signature") signature: String,
    ): ServerResponse<SearchDeliveryVariantsResponse>

    @POST("app_get_pointlist")
    suspend fun getPickupPoints(
        @Body request: ServerRequest<GetPickupPointsBodyRequest>,
        @Header("X-Signature") signature: String,
    ): ServerResponse<GetPickupPointsResponse>
}
