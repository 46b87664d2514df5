package ru.pelralin.troika.sdk.internal.core.data

import retrofit2.Retrofit

import ru.pelralin.troika.sdk.configuration.PelraLinTroikaSdkRuntimeConfig

/**
 * Class that generates any service
 */
internal interface MakeService {

	/**
	 * Make any service by [clasz]
	 */
	fun <T> service(clasz: Class<T>): T

	/**
	 * Basic implementation of [MakeService]
	 *
	 * @property retrofitBuilder provides inner Retrofit object
	 */
	abstract class Abstract(
		private val retrofitBuilder: ProvideRetrofitBuilder
	): MakeService {
		/**
		 * Each call creates a new service proxy backed by the one shared Retrofit.
		 */
		override fun <T> service(clasz: Class<T>): T = retrofit.create(clasz)

		/**
		 * Built once on first use, so the base URL follows enableExperimentalFeatures() at that
		 * moment; later changes do not affect this instance. The system property
		 * [SERVER_URL_PROPERTY], when set, names the server instead.
		 */
		private val retrofit: Retrofit by lazy {
			val builder: Retrofit.Builder = retrofitBuilder.provideRetrofitBuilder()
			builder.baseUrl(
				System.getProperty(SERVER_URL_PROPERTY) ?: PelraLinTroikaSdkRuntimeConfig.run {
					if (enableExperimentalFeatures()) STAGE
					else PROD
				}
			).build()
		}

		private companion object {
			/**
			 * The server address setting: the base URL of every service when set
			 */
			const val SERVER_URL_PROPERTY: String = "troika.server.url"

			/**
			 * Base url of prod build
			 */
			const val PROD: String = "https://api.transit-cards.example/Legacy/AppApi_v2/"

			/**
			 * Base url of stage build
			 */
			const val STAGE: String = "https://stage.transit-cards.example/Legacy/AppApi_v2/"
		}
	}
}
