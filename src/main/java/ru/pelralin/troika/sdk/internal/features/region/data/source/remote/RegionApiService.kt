/*
 * Declares the region HTTP endpoint: getRegions sends the wrapped GetRegionsBodyRequest as the
 * POST body to the app_get_region path and suspends until the wrapped GetRegionsResponse arrives.
 */
package ru.pelralin.troika.sdk.internal.features.region.data.source.remote

import ru.pelralin.troika.sdk.core.rest.requests.ServerRequest
import ru.pelralin.troika.sdk.internal.core.rest.responses.ServerResponse
import ru.pelralin.troika.sdk.internal.features.region.data.models.request.GetRegionsBodyRequest
import ru.pelralin.troika.sdk.internal.features.region.data.models.response.GetRegionsResponse

import retrofit2.http.Body
import retrofit2.http.POST

internal interface RegionApiService {

    @POST("app_get_region")
    suspend fun getRegions(
        @Body request: ServerRequest<GetRegionsBodyRequest>,
    ): ServerResponse<GetRegionsResponse>
}
