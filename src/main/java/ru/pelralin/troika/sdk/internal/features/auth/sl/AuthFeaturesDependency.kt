/*
 * Defines what the auth feature reads: the core module and the auth repository. Base returns the
 * instances it was built with, while Empty's getters throw on every read, so any use before setup
 * fails with a message naming the missing piece.
 */
package ru.pelralin.troika.sdk.internal.features.auth.sl

import ru.pelralin.troika.sdk.internal.features.auth.domain.AuthRepository
import ru.pelralin.troika.sdk.internal.sl.PelraLinTroikaSDKCoreModule

internal interface AuthFeaturesDependency {
    val coreModule: PelraLinTroikaSDKCoreModule
    val authRepository: AuthRepository

    class Base(
        override val coreModule: PelraLinTroikaSDKCoreModule,
        override val authRepository: AuthRepository
    ) : AuthFeaturesDependency

    class Empty : AuthFeaturesDependency {
        /**
         * The throw happens on each read, not at construction, so creating Empty itself never
         * fails.
         */
        override val coreModule: PelraLinTroikaSDKCoreModule get() = throw Exception("PelraLinTroikaSDKCoreModule is not provided")
        override val authRepository: AuthRepository get() = throw Exception("AuthRepository is not provided")
    }
}
