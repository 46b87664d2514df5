/*
 * Declares what the order feature depends on, a core module and an order repository. Base holds
 * supplied instances, while Empty throws an Exception from every property read, so any use fails
 * until real dependencies replace it.
 */
package ru.pelralin.troika.sdk.internal.features.order.sl

import ru.pelralin.troika.sdk.internal.features.order.domain.OrderRepository
import ru.pelralin.troika.sdk.internal.sl.PelraLinTroikaSDKCoreModule

internal interface OrderFeaturesDependency {
    val coreModule: PelraLinTroikaSDKCoreModule
    val orderRepository: OrderRepository

    class Base(
        override val coreModule: PelraLinTroikaSDKCoreModule,
        override val orderRepository: OrderRepository,
    ) : OrderFeaturesDependency

    class Empty : OrderFeaturesDependency {
        override val coreModule: PelraLinTroikaSDKCoreModule get() = throw Exception("PelraLinTroikaSDKCoreModule is not provided")
        override val orderRepository: OrderRepository get() = throw Exception("OrderRepository is not provided")
    }
}
