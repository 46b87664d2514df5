/*
 * Holds the region feature's dependencies. The dependencies field starts as an Empty placeholder
 * whose getters throw. initDependencies replaces it with a Base instance wired from the core
 * module, so it must run before anything reads the repository.
 */
package ru.pelralin.troika.sdk.internal.features.region.sl

import ru.pelralin.troika.sdk.internal.features.region.data.RegionRepositoryImpl
import ru.pelralin.troika.sdk.internal.features.region.data.source.RegionRemoteDataSource
import ru.pelralin.troika.sdk.internal.features.region.data.source.remote.ProvideRegionApiService
import ru.pelralin.troika.sdk.internal.sl.PelraLinTroikaSDKCoreModule

internal object PelraLinTroikaRegion {

    internal var dependencies: RegionFeaturesDependency = RegionFeaturesDependency.Empty()

    internal fun initDependencies(
        coreModule: PelraLinTroikaSDKCoreModule
    ) {
        // Builds the chain from the bottom up: the core module serves both as the retrofit builder
        // for the API service and as the data source's core. A repeated call replaces the whole
        // chain.
        dependencies = RegionFeaturesDependency.Base(
            coreModule = coreModule,
            regionRepository = RegionRepositoryImpl(
                remoteDataSource = RegionRemoteDataSource.Base(
                    apiService = ProvideRegionApiService.Base(coreModule).regionApiService(),
                    core = coreModule
                )
            )
        )
    }
}
