package ru.pelralin.troika.sdk.common

import java.util.concurrent.CopyOnWriteArraySet

/**
 * Fans the SDK's retry events out to every subscribed [PelraLinReconnectedCallback].
 * RemoteDataSource calls [tryReconnect] and [failedReconnect] on the main thread.
 */
object PelraLinTroikaRetryConnectSubscription {

	private val callbacks = CopyOnWriteArraySet<PelraLinReconnectedCallback>()

	fun subscribe(callback: PelraLinReconnectedCallback) {
		callbacks.add(callback)
	}

	fun unSubscribe(callback: PelraLinReconnectedCallback) {
		callbacks.remove(callback)
	}

	fun tryReconnect() {
		callbacks.forEach { it.tryReconnect() }
	}

	fun failedReconnect() {
		callbacks.forEach { it.failedReconnect() }
	}
}
