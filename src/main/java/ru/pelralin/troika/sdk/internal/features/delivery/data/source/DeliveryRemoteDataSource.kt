/*
 * Declares the two delivery remote calls and a Base implementation that sends them through
 * DeliveryApiService. Each Base method turns the wrapped body request into a request plus a
 * signature. It passes both to the matching API call and runs everything inside a handle block.
 * The Result from handle is what the caller receives.
 */
package ru.pelralin.troika.sdk.internal.features.delivery.data.source

import ru.pelralin.troika.sdk.internal.core.data.RemoteDataSource
import ru.pelralin.troika.sdk.internal.core.rest.responses.ServerResponse
import ru.pelralin.troika.sdk.internal.features.core.domain.BaseBodyRequest
import ru.pelralin.troika.sdk.internal.features.delivery.data.model.request.GetPickupPointsBodyRequest
import ru.pelralin.troika.sdk.internal.features.delivery.data.model.request.SearchDeliveryVariantsBodyRequest
import ru.pelralin.troika.sdk.internal.features.delivery.data.model.response.GetPickupPointsResponse
import ru.pelralin.troika.sdk.internal.features.delivery.data.model.response.SearchDeliveryVariantsResponse
import ru.pelralin.troika.sdk.internal.features.delivery.data.source.remote.DeliveryApiService
import ru.pelralin.troika.sdk.internal.sl.PelraLinTroikaSDKCoreModule

internal interface DeliveryRemoteDataSource {
    suspend fun searchDeliveryVariants(request: BaseBodyRequest<SearchDeliveryVariantsBodyRequest>): Result<ServerResponse<SearchDeliveryVariantsResponse>>

    suspend fun getPickupPoints(request: BaseBodyRequest<GetPickupPointsBodyRequest>): Result<ServerResponse<GetPickupPointsResponse>>

    /**
     * Keeps no state of its own beyond the API service, and core is handed to the base class.
     */
    class Base(private val apiService: DeliveryApiService, core: PelraLinTroikaSDKCoreModule) : RemoteDataSource.Abstract(core), DeliveryRemoteDataSource {
        override suspend fun searchDeliveryVariants(request: BaseBodyRequest<SearchDeliveryVariantsBodyRequest>): Result<ServerResponse<SearchDeliveryVariantsResponse>> {
            return handle {
                // The request and signature come from one result object, so each API call gets the
                // signature that was produced with its own request.
                val requestAndSignature = createRequestAndSignature(request)
                apiService.searchDeliveryVariants(requestAndSignature.request, requestAndSignature.signature)
            }
        }

        override suspend fun getPickupPoints(request: BaseBodyRequest<GetPickupPointsBodyRequest>): Result<ServerResponse<GetPickupPointsResponse>> {
            return handle {
                // These are the same steps as in searchDeliveryVariants, with the pickup-points
                // body and endpoint.
                val requestAndSignature = createRequestAndSignature(request)
                apiService.getPickupPoints(requestAndSignature.request, requestAndSignature.signature)
            }
        }
    }
}
