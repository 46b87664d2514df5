package ru.pelralin.troika.sdk.common

/**
 * Listener of the SDK's network retries, see [PelraLinTroikaRetryConnectSubscription].
 */
interface PelraLinReconnectedCallback {

	/**
	 * A request failed on the network and is about to be sent again.
	 */
	fun tryReconnect()

	/**
	 * A request failed and will not be retried.
	 */
	fun failedReconnect()
}
