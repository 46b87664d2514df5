/*
 * Holds the system feature's dependency container as a singleton. It starts with a container whose
 * getters throw and replaces it when initDependencies receives the core module, so
 * initDependencies must run before anything reads dependencies.
 */
package ru.pelralin.troika.sdk.internal.features.system.sl

import ru.pelralin.troika.sdk.internal.features.system.data.SystemRepositoryImpl
import ru.pelralin.troika.sdk.internal.features.system.data.source.SystemRemoteDataSource
import ru.pelralin.troika.sdk.internal.features.system.data.source.remote.ProvideSystemApiService
import ru.pelralin.troika.sdk.internal.sl.PelraLinTroikaSDKCoreModule

internal object PelraLinTroikaSystem {
    internal var dependencies: SystemFeaturesDependency = SystemFeaturesDependency.Empty()

    internal fun initDependencies(coreModule: PelraLinTroikaSDKCoreModule) {
        // Builds the chain from the inside out, then overwrites whatever container was held
        // before: API service, then remote data source, then repository, then container. Each call
        // creates fresh instances.
        this.dependencies =
            SystemFeaturesDependency.Base(
                coreModule = coreModule,
                systemRepository =
                    SystemRepositoryImpl(
                        remoteDataSource =
                            SystemRemoteDataSource.Base(
                                coreModule,
                                ProvideSystemApiService.Base(coreModule).systemApiService(),
                            ),
                    ),
            )
    }
}
