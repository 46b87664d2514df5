/*
 * Defines the system feature's dependency container with two variants. Base holds the supplied
 * core module and repository. Empty throws an Exception from either getter, so a read before
 * initialization fails at once instead of yielding null.
 */
package ru.pelralin.troika.sdk.internal.features.system.sl

import ru.pelralin.troika.sdk.internal.features.system.domain.SystemRepository
import ru.pelralin.troika.sdk.internal.sl.PelraLinTroikaSDKCoreModule

internal sealed interface SystemFeaturesDependency {
    val coreModule: PelraLinTroikaSDKCoreModule

    val systemRepository: SystemRepository

    class Base(
        override val coreModule: PelraLinTroikaSDKCoreModule,
        override val systemRepository: SystemRepository,
    ) : SystemFeaturesDependency

    /**
     * Creating or holding an Empty is harmless; only reading one of its properties throws.
     */
    class Empty : SystemFeaturesDependency {
        override val coreModule: PelraLinTroikaSDKCoreModule
            get() = throw Exception("PelraLinTroikaSDKCoreModule is not provided")

        override val systemRepository: SystemRepository
            get() = throw Exception("SystemRepository is not provided")
    }
}
