/*
 * Holds the SDK version string sent in the user agent.
 */
package ru.pelralin.troika.sdk.internal

internal object PelraLinTroikaSdkConst {
	const val VERSION: String = "1.0.0"
}
