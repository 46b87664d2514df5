package ru.pelralin.troika.sdk.features.card.domain.models

/**
 * Failure value of PelraLinTroikaGetCardNumberByCardTag.
 *
 * @property throwable why the number could not be found (a PelraLinTroikaServerError when the
 * server does not know the card)
 */
class GetCardNumberByCardTagError(val throwable: Throwable) {

    fun handleThrowable(handler: (Throwable) -> Unit) {
        handler(throwable)
    }
}
