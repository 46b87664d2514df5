package ru.pelralin.troika.sdk.features.region.domain.models

import ru.pelralin.troika.sdk.core.rest.responses.PelraLinTroikaServerError

/**
 * Receiver of a failed `app_get_region`, handed to [GetRegionsError.handleError].
 */
interface GetRegionsErrors {

    /** A failure that is not a server answer: no connection, a malformed response, and the like. */
    fun otherError(error: Throwable)

    /** The server answered with a result code other than SUCCESS. */
    fun serverError(error: PelraLinTroikaServerError)
}
