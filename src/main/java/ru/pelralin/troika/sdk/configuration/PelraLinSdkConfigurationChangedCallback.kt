package ru.pelralin.troika.sdk.configuration

/**
 * Listener of runtime configuration changes, see [PelraLinTroikaSdkRuntimeConfig].
 */
interface PelraLinSdkConfigurationChangedCallback {

	/**
	 * The experimental features switch changed to [enabled]; services built before point at the
	 * other server and must be rebuilt.
	 */
	fun changedExperimentalFeatures(enabled: Boolean)
}
