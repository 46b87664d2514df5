package ru.pelralin.troika.sdk.internal.features.delivery.sl

import ru.pelralin.troika.sdk.internal.features.delivery.domain.DeliveryRepository
import ru.pelralin.troika.sdk.internal.sl.PelraLinTroikaSDKCoreModule

internal interface DeliveryFeaturesDependency {
    val coreModule: PelraLinTroikaSDKCoreModule
    val deliveryRepository: DeliveryRepository

    class Base(
        override val coreModule: PelraLinTroikaSDKCoreModule,
        override val deliveryRepository: DeliveryRepository,
    ) : DeliveryFeaturesDependency

    /**
     * Default before initialization. Each getter throws, so a missing initDependencies call fails
     * on first access instead of yielding null.
     */
    class Empty : DeliveryFeaturesDependency {
        override val coreModule: PelraLinTroikaSDKCoreModule
            get() = throw Exception("PelraLinTroikaSDKCoreModule is not provided")

        override val deliveryRepository: DeliveryRepository
            get() = throw Exception("DeliveryRepository is not provided")
    }
}
