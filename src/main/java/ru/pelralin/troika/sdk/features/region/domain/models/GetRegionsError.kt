package ru.pelralin.troika.sdk.features.region.domain.models

import ru.pelralin.troika.sdk.core.rest.responses.PelraLinTroikaServerError

/**
 * Failure value of PelraLinTroikaGetRegions.
 *
 * @property throwable why the regions could not be loaded
 */
class GetRegionsError(val throwable: Throwable) {

    /** Passes the failure to the matching member of [errors]. */
    fun handleError(errors: GetRegionsErrors) {
        when (throwable) {
            is PelraLinTroikaServerError -> errors.serverError(throwable)
            else -> errors.otherError(throwable)
        }
    }

    fun handleThrowable(handler: (Throwable) -> Unit) {
        handler(throwable)
    }
}
