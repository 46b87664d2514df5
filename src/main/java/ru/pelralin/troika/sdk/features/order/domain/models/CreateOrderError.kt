package ru.pelralin.troika.sdk.features.order.domain.models

/**
 * Why an order was not created: a [ru.pelralin.troika.sdk.internal.features.order.domain.models.CreateOrderParamsThrowable]
 * when the params were refused before any call, a
 * [ru.pelralin.troika.sdk.internal.features.core.domain.model.execption.RequiredAuthorizationThrowable]
 * without a signed-in user, a [ru.pelralin.troika.sdk.core.rest.responses.PelraLinTroikaServerError]
 * when the server refused it, or the network failure.
 */
class CreateOrderError(val throwable: Throwable) {

    /** Hands the cause to [handler]. */
    fun handleThrowable(handler: (Throwable) -> Unit) = handler(throwable)
}
