package ru.pelralin.troika.sdk.features.system.domain.model

/**
 * Failure value of PelraLinTroikaPingServer.
 *
 * @property throwable why the server did not answer (a PelraLinTroikaServerError when it answered
 * with an error code)
 */
class PingServerError(val throwable: Throwable) {

    fun handleThrowable(handler: (Throwable) -> Unit) {
        handler(throwable)
    }
}
