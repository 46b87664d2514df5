package ru.pelralin.troika.sdk.features.card.domain.models

import ru.pelralin.troika.sdk.core.rest.responses.PelraLinTroikaServerError

/**
 * Receiver of a failed `app_get_tariff`, handed to [GetCardTariffsError.handleError].
 */
interface GetCardTariffsErrors {

    /**
     * A failure that is not a server answer: no connection, a malformed response, and the like.
     * Ignored unless overridden.
     */
    fun otherError(error: Throwable) {}

    /**
     * The server answered with a result code other than SUCCESS. Goes to [otherError] unless
     * overridden.
     */
    fun serverError(error: PelraLinTroikaServerError) {
        otherError(error)
    }
}
