package ru.pelralin.troika.sdk.internal.core.data.models

import ru.pelralin.troika.sdk.core.rest.requests.PelraLinTroikaBodyRequest
import ru.pelralin.troika.sdk.core.rest.requests.ServerRequest

/**
 * A request envelope and the signature of that same envelope, sent together.
 */
internal data class RequestAndSignature<T : PelraLinTroikaBodyRequest>(
	val request: ServerRequest<T>,
	val signature: String,
)
