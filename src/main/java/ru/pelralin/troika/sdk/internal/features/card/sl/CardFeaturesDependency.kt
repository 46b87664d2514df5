package ru.pelralin.troika.sdk.internal.features.card.sl

import ru.pelralin.troika.sdk.internal.features.card.domain.CardRepository
import ru.pelralin.troika.sdk.internal.sl.PelraLinTroikaSDKCoreModule

internal interface CardFeaturesDependency {
    val coreModule: PelraLinTroikaSDKCoreModule
    val cardRepository: CardRepository

    class Base(
        override val coreModule: PelraLinTroikaSDKCoreModule,
        override val cardRepository: CardRepository,
    ) : CardFeaturesDependency

    /**
     * Reading either property throws, so a card use case run before initialization fails with a
     * clear message.
     */
    class Empty : CardFeaturesDependency {
        override val coreModule: PelraLinTroikaSDKCoreModule
            get() = throw Exception("PelraLinTroikaSDKCoreModule is not provided")

        override val cardRepository: CardRepository
            get() = throw Exception("CardRepository is not provided")
    }
}
