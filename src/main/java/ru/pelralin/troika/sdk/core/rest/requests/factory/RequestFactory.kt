package ru.pelralin.troika.sdk.core.rest.requests.factory

import ru.pelralin.troika.sdk.core.rest.requests.PelraLinTroikaBodyRequest
import ru.pelralin.troika.sdk.core.rest.requests.ServerRequest

/**
 * Wraps a request body in the [ServerRequest] envelope.
 */
interface RequestFactory {

	/**
	 * @param body the call's payload; its msgType names the call
	 * @param sessionId card session id, for card calls
	 * @param cardSerial serial of the card, for card calls
	 * @param phone the authorised phone the request is made for
	 * @param regionId selected region
	 */
	fun <T : PelraLinTroikaBodyRequest> createRequest(
		body: T,
		sessionId: String? = null,
		cardSerial: String? = null,
		phone: String? = null,
		regionId: Long? = null,
	): ServerRequest<T>
}
