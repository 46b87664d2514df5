package ru.pelralin.troika.sdk.core.rest.requests.factory

import java.lang.reflect.Type
import ru.pelralin.troika.sdk.core.rest.requests.ServerRequest

/**
 * Signs requests with the key pair made for the authorised phone.
 */
interface KeyStore {

	/**
	 * Base64 of the SHA256withRSA signature of [request] serialised as [type]; sent in the
	 * X-Signature header. Empty when no key pair exists for [phone].
	 */
	fun getSignature(request: ServerRequest<*>, type: Type, phone: String?): String

	/**
	 * True when a key pair was made for [token] (the authorised phone).
	 */
	fun isKeyGenerated(token: String): Boolean
}
