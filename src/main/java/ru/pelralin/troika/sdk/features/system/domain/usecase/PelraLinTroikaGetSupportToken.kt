package ru.pelralin.troika.sdk.features.system.domain.usecase

import ru.pelralin.troika.sdk.internal.features.system.data.storage.SupportToken

/**
 * The support chat token the server sent in the last response head; "" before any.
 */
class PelraLinTroikaGetSupportToken {

    fun execute(): String = SupportToken().read()
}
