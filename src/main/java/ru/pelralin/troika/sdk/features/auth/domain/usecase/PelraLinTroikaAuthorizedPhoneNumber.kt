package ru.pelralin.troika.sdk.features.auth.domain.usecase

import ru.pelralin.troika.sdk.internal.features.auth.domain.usecase.internal.PelraLinTroikaUserAuthorized

/**
 * The phone the user signed in with, or null when no user is signed in.
 */
class PelraLinTroikaAuthorizedPhoneNumber {

    fun execute(): String? =
        if (PelraLinTroikaUserAuthorized().execute().isSuccess) AuthTokenUseCase.current() else null
}
