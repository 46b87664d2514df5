package ru.pelralin.troika.sdk.configuration

import java.util.concurrent.CopyOnWriteArraySet

/**
 * Settings of the SDK that may change while the app runs.
 */
object PelraLinTroikaSdkRuntimeConfig {

	/**
	 * How many times a request that failed on the network is sent again.
	 */
	const val maxRequestRetryCount: Int = 3

	/**
	 * Pause before each repeat of a failed request.
	 */
	const val delayAfterRetryRequestMS: Long = 1000L

	@Volatile
	private var experimentalFeatures: Boolean = false

	private val callbacks = CopyOnWriteArraySet<PelraLinSdkConfigurationChangedCallback>()

	/**
	 * True when the SDK talks to the stage server instead of the production one.
	 */
	fun enableExperimentalFeatures(): Boolean = experimentalFeatures

	/**
	 * Switches experimental features and tells the subscribers when the value changed.
	 */
	fun setExperimentalFeatures(enabled: Boolean) {
		if (experimentalFeatures == enabled) return
		experimentalFeatures = enabled
		callbacks.forEach { it.changedExperimentalFeatures(enabled) }
	}

	internal fun subscribe(callback: PelraLinSdkConfigurationChangedCallback) {
		callbacks.add(callback)
	}
}
