package ru.pelralin.troika.sdk.internal.core.data

import okhttp3.logging.HttpLoggingInterceptor

/**
 * Provide logging interceptor
 */
internal interface ProvideInterceptor {

	/**
	 * Return interceptor
	 */
	fun interceptor(): HttpLoggingInterceptor

	/**
	 * Abstract implementation of [ProvideInterceptor]
	 *
	 * @property loggingLevel level of [HttpLoggingInterceptor.Level]
	 */
	abstract class Abstract(
		private val loggingLevel: HttpLoggingInterceptor.Level
	): ProvideInterceptor {
		/**
		 * Returns a new interceptor per call; BODY logs full bodies and headers, including
		 * Authorization, while NONE logs nothing.
		 */
		override fun interceptor(): HttpLoggingInterceptor =
			HttpLoggingInterceptor().apply {
				this.level = loggingLevel
			}
	}

	/**
	 * [ProvideInterceptor] realization for debug build
	 */
	class Debug: Abstract(HttpLoggingInterceptor.Level.BODY)

	/**
	 * [ProvideInterceptor] realization for release build
	 */
	class Release: Abstract(HttpLoggingInterceptor.Level.NONE)
}
