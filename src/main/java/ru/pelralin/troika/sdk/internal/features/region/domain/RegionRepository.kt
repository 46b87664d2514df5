/*
 * Domain contract for fetching regions from GetRegionsParams, with success or failure wrapped in a
 * Kotlin Result.
 */
package ru.pelralin.troika.sdk.internal.features.region.domain

import ru.pelralin.troika.sdk.features.region.domain.models.GetRegionsParams
import ru.pelralin.troika.sdk.features.region.domain.models.GetRegionsResult

internal interface RegionRepository {

    suspend fun getRegions(
        params: GetRegionsParams
    ): Result<GetRegionsResult>
}
