package ru.pelralin.troika.sdk.features.auth.domain.usecase

import ru.pelralin.troika.sdk.internal.features.auth.domain.usecase.internal.PelraLinTroikaUserAuthorized

/**
 * Whether a user is signed in: a phone is stored and its key pair exists.
 */
class PelraLinTroikaUserLogged {

    fun execute(): Boolean = PelraLinTroikaUserAuthorized().execute().isSuccess
}
