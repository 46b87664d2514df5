package ru.pelralin.troika.sdk.features.auth.domain.model

import ru.pelralin.troika.sdk.core.rest.responses.PelraLinTroikaServerError

/**
 * What went wrong with a login by phone; [LoginByPhoneError.handleError] calls exactly one of these.
 */
interface LoginByPhoneErrors {

    /** A new SMS code may be asked for only after [duration] seconds. */
    fun repeatSendCodeAgainAfterDuration(duration: Long, message: String)

    /** The server sent no public code, so the SMS code could not be confirmed. */
    fun emptyPublicCodeResponse(message: String)

    /** The phone number is not a valid one. */
    fun incorrectPhoneNumber(message: String)

    /** The server answered with an error code. */
    fun serverError(error: PelraLinTroikaServerError)

    /** Any other failure (network, parsing, ...). */
    fun otherError(error: Throwable)

    /** The user is already signed in. */
    fun authAlreadyExists()
}
