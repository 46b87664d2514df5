package ru.pelralin.troika.sdk.features.delivery.domain.models

/** Why the pickup points could not be read: no signed-in user, a server refusal or the network. */
class GetPickupPointsError(val throwable: Throwable) {

    /** Hands the cause to [handler]. */
    fun handleThrowable(handler: (Throwable) -> Unit) = handler(throwable)
}
