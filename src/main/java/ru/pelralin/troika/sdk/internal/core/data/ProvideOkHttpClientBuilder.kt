/*
 * Builds the OkHttp client settings that every request goes through. Connections use modern TLS,
 * and plain HTTP is allowed only when the "troika.server.url" system property starts with "http:".
 * The builder adds the logging interceptor from ProvideInterceptor, sets equal connect and read
 * timeouts, and adds a second interceptor that attaches the authorization, user agent and region
 * headers. ProvideRetrofitBuilder builds the client from this builder, and Base keeps the
 * 25-second default timeout.
 */
package ru.pelralin.troika.sdk.internal.core.data

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager

import java.util.concurrent.TimeUnit

import okhttp3.ConnectionSpec
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request

import ru.pelralin.troika.sdk.configuration.PelraLinTroikaSdkStartConfig
import ru.pelralin.troika.sdk.internal.PelraLinTroikaSdkConst
import ru.pelralin.troika.sdk.internal.core.ManageLocale
import ru.pelralin.troika.sdk.internal.core.utils.filterNonASCII
import ru.pelralin.troika.sdk.internal.features.region.data.storage.SelectedRegionStoragePelraLinTroika

/**
 * Provides [OkHttpClient.Builder]
 */
internal interface ProvideOkHttpClientBuilder {

	/**
	 * Returns a new, unbuilt builder on every call, so callers can change settings before build().
	 */
	fun httpClientBuilder(): OkHttpClient.Builder

	/**
	 * Abstract implementation of [ProvideOkHttpClientBuilder]
	 *
	 * @property context application context for building the user agent
	 * @property provideInterceptor provides logging interceptor
	 * @property manageLocale provides current locale
	 * @property startConfig configuration of SDK
	 * @property timeOutSeconds timeout for any http request
	 */
	abstract class Abstract(
		private val context: Context,
		private val provideInterceptor: ProvideInterceptor,
		private val manageLocale: ManageLocale,
		private val startConfig: PelraLinTroikaSdkStartConfig,
		private val timeOutSeconds: Long = 25,
	): ProvideOkHttpClientBuilder {

		override fun httpClientBuilder(): OkHttpClient.Builder {
			val client: OkHttpClient.Builder = OkHttpClient.Builder()
				.apply {
					// Plain HTTP only when the server address setting (see MakeService) names such a host
					connectionSpecs(listOfNotNull(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT
						.takeIf { System.getProperty("troika.server.url")?.startsWith("http:") == true }))
					// Added first, so the logger sees each request before the header interceptor
					// adds Authorization, User-Agent and regionId.
					addInterceptor(provideInterceptor.interceptor())
					connectTimeout(timeOutSeconds, TimeUnit.SECONDS)
					readTimeout(timeOutSeconds, TimeUnit.SECONDS)
					// Runs for every request, so the stored region is read each time. If no region
					// is stored or it has no id, regionId is sent as an empty string.
					addInterceptor { chain: Interceptor.Chain ->
						val request: Request.Builder = chain.request().newBuilder()
							.addHeader("Authorization", "Basic YXBwOg==")
							.addHeader("User-Agent", buildUserAgent(context))
							.addHeader("regionId", SelectedRegionStoragePelraLinTroika().read()?.id?.toString() ?: "")
						return@addInterceptor chain.proceed(request.build())
					}
				}
			return client
		}

		/**
		 * Build user agent string
		 */
		@SuppressLint(
			"SdCardPath",
			"HardwareIds"
		)
		/**
		 * Joins the OS, device, app and SDK versions, the locale language and the carrier name
		 * with semicolons, then passes the result through filterNonASCII, because OkHttp rejects
		 * header values that contain non-ASCII characters.
		 */
		private fun buildUserAgent(context: Context): String {
			val osSecurityVersion = Build.VERSION.SECURITY_PATCH
			// The as? cast gives null when no TelephonyManager is returned, and the operator name
			// is then empty.
			val teleService = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
			val networkOperator = teleService?.networkOperatorName ?: ""
			// The version name and code come from the start configuration.
			val defaultPath: String = startConfig.getAppVersionName()
			val defaultCode: String = startConfig.getAppVersionCode().toString()

			return buildString {
				append("Android OS: ${Build.VERSION.RELEASE}; ")
				append("${Build.BRAND} ${Build.MODEL} ${Build.DEVICE} ${Build.VERSION.INCREMENTAL}; ")
				append("App: $defaultPath ($defaultCode); SDK: ${PelraLinTroikaSdkConst.VERSION}; ")
				append("Version: ${Build.DISPLAY} ${osSecurityVersion}; ")
				append("${manageLocale.localeLanguage()}; ")
				append("NetworkOperator: $networkOperator")
			}.filterNonASCII()
		}
	}

	/**
	 * Basic implementation of [ProvideOkHttpClientBuilder]
	 *
	 * @see [ProvideOkHttpClientBuilder.Abstract.httpClientBuilder]
	 */
	class Base(
		context: Context,
		provideInterceptor: ProvideInterceptor,
		manageLocale: ManageLocale,
		startConfig: PelraLinTroikaSdkStartConfig
	): Abstract(
		context,
		provideInterceptor,
		manageLocale,
		startConfig
	)
}
