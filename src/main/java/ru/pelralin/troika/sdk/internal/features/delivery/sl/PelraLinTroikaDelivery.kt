package ru.pelralin.troika.sdk.internal.features.delivery.sl

import ru.pelralin.troika.sdk.internal.features.delivery.data.DeliveryRepositoryImpl
import ru.pelralin.troika.sdk.internal.features.delivery.data.source.DeliveryRemoteDataSource
import ru.pelralin.troika.sdk.internal.features.delivery.data.source.remote.ProvideDeliveryApiService
import ru.pelralin.troika.sdk.internal.sl.PelraLinTroikaSDKCoreModule

/**
 * Delivery-module service locator: delivery variants for new cards and pickup points for the
 * terminal map. Delivery features read dependencies from here, so initDependencies must run first.
 */
internal object PelraLinTroikaDelivery {

    /**
     * Until initDependencies runs, this holds Empty, and reading either dependency throws.
     */
    internal var dependencies: DeliveryFeaturesDependency = DeliveryFeaturesDependency.Empty()

    /**
     * Each call rebuilds the whole chain and replaces the previous one.
     */
    internal fun initDependencies(coreModule: PelraLinTroikaSDKCoreModule) {
        dependencies = DeliveryFeaturesDependency.Base(
            coreModule = coreModule,
            deliveryRepository = DeliveryRepositoryImpl(
                dataSource = DeliveryRemoteDataSource.Base(
                    apiService = ProvideDeliveryApiService.Base(coreModule).deliveryApiService(),
                    core = coreModule,
                )
            )
        )
    }
}
