package ru.pelralin.troika.sdk.core.rest.requests.factory

import java.lang.reflect.Type
import ru.pelralin.troika.sdk.core.rest.requests.ServerRequest

/**
 * The key store in place before the SDK is initialised: it has no keys.
 */
class KeyStoreEmptyImpl : KeyStore {

	override fun getSignature(request: ServerRequest<*>, type: Type, phone: String?): String =
		throw IllegalStateException("Troika SDK is not initialised")

	override fun isKeyGenerated(token: String): Boolean = false
}
