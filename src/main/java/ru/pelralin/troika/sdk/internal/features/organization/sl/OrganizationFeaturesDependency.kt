/*
 * Holds the core module and organization repository that organization features read. Base returns
 * the values it was given, while Empty throws from either getter, so any read before setup fails
 * at once.
 */
package ru.pelralin.troika.sdk.internal.features.organization.sl

import ru.pelralin.troika.sdk.internal.features.organization.domain.OrganizationRepository
import ru.pelralin.troika.sdk.internal.sl.PelraLinTroikaSDKCoreModule

internal sealed interface OrganizationFeaturesDependency {
    val coreModule: PelraLinTroikaSDKCoreModule
    val organizationRepository: OrganizationRepository

    class Base(
        override val coreModule: PelraLinTroikaSDKCoreModule,
        override val organizationRepository: OrganizationRepository
    ) : OrganizationFeaturesDependency

    class Empty : OrganizationFeaturesDependency {
        /**
         * Each getter throws a plain Exception rather than returning null.
         */
        override val coreModule: PelraLinTroikaSDKCoreModule 
            get() = throw Exception("PelraLinTroikaSDKCoreModule is not provided")
            
        override val organizationRepository: OrganizationRepository
            get() = throw Exception("OrganizationRepository is not provided")
    }
}
