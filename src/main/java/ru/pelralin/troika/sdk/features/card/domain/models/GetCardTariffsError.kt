package ru.pelralin.troika.sdk.features.card.domain.models

import ru.pelralin.troika.sdk.core.rest.responses.PelraLinTroikaServerError

/**
 * Failure value of PelraLinTroikaGetCardTariffs.
 *
 * @property throwable why the tariffs could not be loaded
 */
class GetCardTariffsError(val throwable: Throwable) {

    /**
     * Passes the failure to the matching member of [errors].
     */
    fun handleError(errors: GetCardTariffsErrors) {
        when (throwable) {
            is PelraLinTroikaServerError -> errors.serverError(throwable)
            else -> errors.otherError(throwable)
        }
    }
}
