/*
 * Keeps the order feature's dependencies in one mutable property and fills it from a core module.
 * Until initDependencies runs, dependencies is the Empty variant whose reads throw. The call
 * builds the API service, remote data source and repository from the same core module, then swaps
 * in a Base holding them.
 */
package ru.pelralin.troika.sdk.internal.features.order.sl

import ru.pelralin.troika.sdk.internal.features.order.data.OrderRepositoryImpl
import ru.pelralin.troika.sdk.internal.features.order.data.source.OrderRemoteDataSource
import ru.pelralin.troika.sdk.internal.features.order.data.source.remote.ProvideOrderApiService
import ru.pelralin.troika.sdk.internal.sl.PelraLinTroikaSDKCoreModule

internal object PelraLinTroikaOrder {

    /**
     * Зависимости модуля.
     */
    internal var dependencies: OrderFeaturesDependency = OrderFeaturesDependency.Empty()

    /**
     * Инициализация модуля заказов. Создаёт репозиторий и прокидывает зависимости.
     */
    internal fun initDependencies(coreModule: PelraLinTroikaSDKCoreModule) {
        val orderRepository = OrderRepositoryImpl(
            cloudDataSource = OrderRemoteDataSource.Base(
                orderApiService = ProvideOrderApiService.Base(coreModule).orderApiService(),
                core = coreModule,
            )
        )
        // Assigned only after the whole repository chain is built, so an exception during
        // construction leaves the previous dependencies in place.
        dependencies = OrderFeaturesDependency.Base(
            coreModule = coreModule,
            orderRepository = orderRepository,
        )
    }
}
