package ru.pelralin.troika.sdk.features.card.domain.models

/**
 * Failure value of PelraLinTroikaGetCardTypes.
 *
 * @property throwable why the card types could not be loaded (a PelraLinTroikaServerError when the
 * server refused)
 */
class GetCardTypesError(val throwable: Throwable) {

    fun handleThrowable(handler: (Throwable) -> Unit) {
        handler(throwable)
    }
}
