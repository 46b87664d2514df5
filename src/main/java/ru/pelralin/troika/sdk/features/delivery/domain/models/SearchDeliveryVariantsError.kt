package ru.pelralin.troika.sdk.features.delivery.domain.models

/** Why the delivery variants could not be found: no signed-in user, a server refusal or the network. */
class SearchDeliveryVariantsError(val throwable: Throwable) {

    /** Hands the cause to [handler]. */
    fun handleThrowable(handler: (Throwable) -> Unit) = handler(throwable)
}
