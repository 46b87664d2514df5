/*
 * Fetches regions. getRegions turns the params into a request body and sends it through the remote
 * data source. It then maps a successful reply into a GetRegionsResult or passes a failure on.
 */
package ru.pelralin.troika.sdk.internal.features.region.data

import ru.pelralin.troika.sdk.features.region.domain.models.GetRegionsParams
import ru.pelralin.troika.sdk.features.region.domain.models.GetRegionsResult
import ru.pelralin.troika.sdk.internal.features.region.data.source.RegionRemoteDataSource
import ru.pelralin.troika.sdk.internal.features.region.domain.RegionRepository
import ru.pelralin.troika.sdk.internal.features.region.domain.mappers.toBaseBodyRequest
import ru.pelralin.troika.sdk.internal.features.region.domain.mappers.toDomain

internal class RegionRepositoryImpl(
    val remoteDataSource: RegionRemoteDataSource,
) : RegionRepository {

    override suspend fun getRegions(params: GetRegionsParams): Result<GetRegionsResult> {
        val bodyRequest = params.toBaseBodyRequest()
        val response = remoteDataSource.getRegions(bodyRequest)

        return response.fold(
            onSuccess = { serverResponse ->
                val regionsResponse = serverResponse.message?.body
                val regions = regionsResponse?.regions?.map { it.toDomain() } ?: emptyList()
                Result.success(GetRegionsResult(regions = regions))
            },
            onFailure = { Result.failure(it) },
        )
    }
}
