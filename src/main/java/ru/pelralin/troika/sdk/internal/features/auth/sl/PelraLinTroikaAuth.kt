/*
 * Keeps the auth feature's dependencies in one process-wide object, starting with the Empty
 * variant whose properties throw. initDependencies builds the chain from the core module: API
 * service, then remote data source, then repository, all wrapped in Base.
 */
package ru.pelralin.troika.sdk.internal.features.auth.sl

import ru.pelralin.troika.sdk.internal.features.auth.data.AuthRepositoryImpl
import ru.pelralin.troika.sdk.internal.features.auth.data.source.AuthRemoteDataSource
import ru.pelralin.troika.sdk.internal.features.auth.data.source.remote.ProvideAuthApiService
import ru.pelralin.troika.sdk.internal.sl.PelraLinTroikaSDKCoreModule

internal object PelraLinTroikaAuth {
    /**
     * Reads made before initDependencies throw; calling it again swaps in a freshly built set.
     */
    internal var dependencies: AuthFeaturesDependency = AuthFeaturesDependency.Empty()

    internal fun initDependencies(coreModule: PelraLinTroikaSDKCoreModule) {
        dependencies = AuthFeaturesDependency.Base(
            coreModule = coreModule,
            authRepository = AuthRepositoryImpl(
                remoteDataSource = AuthRemoteDataSource.Base(
                    authApiService = ProvideAuthApiService.Base(coreModule).authApiService(),
                    core = coreModule
                )
            )
        )
    }
}
