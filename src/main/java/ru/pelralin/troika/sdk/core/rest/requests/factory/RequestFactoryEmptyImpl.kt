package ru.pelralin.troika.sdk.core.rest.requests.factory

import ru.pelralin.troika.sdk.core.rest.requests.PelraLinTroikaBodyRequest
import ru.pelralin.troika.sdk.core.rest.requests.ServerRequest

/**
 * The factory in place before the SDK is initialised: every request fails.
 */
class RequestFactoryEmptyImpl : RequestFactory {

	override fun <T : PelraLinTroikaBodyRequest> createRequest(
		body: T,
		sessionId: String?,
		cardSerial: String?,
		phone: String?,
		regionId: Long?,
	): ServerRequest<T> = throw IllegalStateException("Troika SDK is not initialised")
}
