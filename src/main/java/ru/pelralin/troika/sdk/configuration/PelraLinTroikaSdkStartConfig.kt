package ru.pelralin.troika.sdk.configuration

/**
 * Start configuration the app hands to the SDK's init.
 *
 * @property appType application type; the terminal serial starts with it
 * @property appVersionName version name sent in the User-Agent
 * @property appVersionCode version code sent in the User-Agent
 */
data class PelraLinTroikaSdkStartConfig(
	val appType: String,
	private val appVersionName: String,
	private val appVersionCode: Int,
) {
	fun getAppVersionName(): String = appVersionName

	fun getAppVersionCode(): Int = appVersionCode
}
