/*
 * Fetches the region list from the server. Base builds a server request from the caller's body and
 * phone using a new RequestFactoryImpl, then passes it to RegionApiService. Both steps run inside
 * handle from RemoteDataSource.Abstract, and the value handle returns is the Result that the
 * interface declares.
 */
package ru.pelralin.troika.sdk.internal.features.region.data.source

import ru.pelralin.troika.sdk.internal.core.data.RemoteDataSource
import ru.pelralin.troika.sdk.core.rest.requests.factory.RequestFactoryImpl
import ru.pelralin.troika.sdk.internal.core.rest.responses.ServerResponse
import ru.pelralin.troika.sdk.internal.features.core.domain.BaseBodyRequest
import ru.pelralin.troika.sdk.internal.features.region.data.models.request.GetRegionsBodyRequest
import ru.pelralin.troika.sdk.internal.features.region.data.models.response.GetRegionsResponse
import ru.pelralin.troika.sdk.internal.features.region.data.source.remote.RegionApiService
import ru.pelralin.troika.sdk.internal.sl.PelraLinTroikaSDKCoreModule

internal interface RegionRemoteDataSource {
    suspend fun getRegions(request: BaseBodyRequest<GetRegionsBodyRequest>): Result<ServerResponse<GetRegionsResponse>>

    class Base(
        val apiService: RegionApiService,
        val core: PelraLinTroikaSDKCoreModule
    ): RemoteDataSource.Abstract(core), RegionRemoteDataSource {

        // Request creation sits inside the handle block along with the API call, so however handle
        // deals with failures applies to both.
        override suspend fun getRegions(request: BaseBodyRequest<GetRegionsBodyRequest>) = handle {
            val serverRequest = RequestFactoryImpl(core).createRequest(
                body = request.bodyRequest,
                phone = request.phone
            )
            apiService.getRegions(serverRequest)
        }
    }
}
