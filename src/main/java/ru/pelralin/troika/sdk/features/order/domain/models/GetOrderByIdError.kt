package ru.pelralin.troika.sdk.features.order.domain.models

/**
 * Why an order could not be read: a
 * [ru.pelralin.troika.sdk.internal.features.core.domain.model.execption.RequiredAuthorizationThrowable]
 * without a signed-in user, a [ru.pelralin.troika.sdk.core.rest.responses.PelraLinTroikaServerError]
 * (an unknown order, say), or the network failure.
 */
class GetOrderByIdError(val throwable: Throwable) {

    /** Hands the cause to [handler]. */
    fun handleThrowable(handler: (Throwable) -> Unit) = handler(throwable)
}
