/*
 * Defines what the region feature needs, the core module and the repository. Base holds the
 * supplied instances. Empty throws an Exception that names the missing piece.
 */
package ru.pelralin.troika.sdk.internal.features.region.sl

import ru.pelralin.troika.sdk.internal.features.region.domain.RegionRepository
import ru.pelralin.troika.sdk.internal.sl.PelraLinTroikaSDKCoreModule

internal interface RegionFeaturesDependency {
    val coreModule: PelraLinTroikaSDKCoreModule
    val regionRepository: RegionRepository

    class Base(
        override val coreModule: PelraLinTroikaSDKCoreModule,
        override val regionRepository: RegionRepository
    ) : RegionFeaturesDependency

    /**
     * The getters throw only when read, so creating Empty is harmless until a property is
     * accessed.
     */
    class Empty : RegionFeaturesDependency {
        override val coreModule: PelraLinTroikaSDKCoreModule
            get() = throw Exception("PelraLinTroikaSDKCoreModule is not provided")

        override val regionRepository: RegionRepository
            get() = throw Exception("RegionRepository is not provided")
    }
}
