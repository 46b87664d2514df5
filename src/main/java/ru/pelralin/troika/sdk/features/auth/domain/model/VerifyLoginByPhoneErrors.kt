package ru.pelralin.troika.sdk.features.auth.domain.model

import ru.pelralin.troika.sdk.core.rest.responses.PelraLinTroikaServerError

/**
 * What went wrong with confirming the SMS code; [VerifyLoginByPhoneError.handleError] calls exactly
 * one of these.
 */
interface VerifyLoginByPhoneErrors {

    /** Codes can't be checked now; a new SMS code may be asked for after [duration] seconds. */
    fun repeatSendCodeAgainAfterDuration(duration: Long, message: String)

    /** The code sent has expired (or none was sent): a new one must be asked for. */
    fun needRefreshPublicCode()

    /** The server answered with an error code other than a wrong SMS code. */
    fun serverError(error: PelraLinTroikaServerError)

    /** The entered code is longer than an SMS code. */
    fun tooLongSMSCode()

    /** Any other failure (network, parsing, ...). */
    fun otherError(error: Throwable)

    /** The user is already signed in. */
    fun authAlreadyExists()

    /** No code was entered. */
    fun emptySMSCode()

    /** The code is wrong; [message] is the server's. */
    fun incorrectSMSCode(message: String)

    /** The code was wrong too many times; a new one must be asked for once the timeout ends. */
    fun exceededNumberAttemptsEnterSMS(message: String)
}
