package ru.pelralin.troika.sdk.internal.features.card.sl

import ru.pelralin.troika.sdk.internal.features.card.data.CardRepositoryImpl
import ru.pelralin.troika.sdk.internal.features.card.data.source.CardDataSource
import ru.pelralin.troika.sdk.internal.features.card.data.source.remote.ProvideCardApiService
import ru.pelralin.troika.sdk.internal.sl.PelraLinTroikaSDKCoreModule

internal object PelraLinTroikaCard {

    /**
     * Empty until initDependencies runs; reading a dependency before that throws.
     */
    internal var dependencies: CardFeaturesDependency = CardFeaturesDependency.Empty()

    /**
     * Each call rebuilds the chain from coreModule, which also serves as the retrofit builder.
     */
    internal fun initDependencies(coreModule: PelraLinTroikaSDKCoreModule) {
        dependencies = CardFeaturesDependency.Base(
            coreModule = coreModule,
            cardRepository = CardRepositoryImpl(
                remoteDataSource = CardDataSource.Base(
                    apiService = ProvideCardApiService.Base(coreModule).cardApiService(),
                    core = coreModule,
                ),
            ),
        )
    }
}
