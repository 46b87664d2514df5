package ru.pelralin.troika.sdk.internal.core.data

import retrofit2.Retrofit

import ru.pelralin.troika.sdk.internal.core.rest.responses.ResponseConverterFactory

/**
 * Provide retrofit builder
 */
internal interface ProvideRetrofitBuilder {

	/**
	 * Get retrofit builder
	 */
	fun provideRetrofitBuilder(): Retrofit.Builder

	/**
	 * Abstract implementation of [ProvideRetrofitBuilder]
	 *
	 * @property provideConverterFactory provide converter factory for JSON parsing
	 * @property httpClientBuilder builder of OkHttpClient
	 */
	abstract class Abstract(
		private val provideConverterFactory: ProvideConverterFactory,
		private val httpClientBuilder: ProvideOkHttpClientBuilder
	): ProvideRetrofitBuilder {
		/**
		 * ResponseConverterFactory is registered first, so it gets the first chance at every type;
		 * swapping the order would let Moshi take them.
		 */
		override fun provideRetrofitBuilder(): Retrofit.Builder {
			val retrofitBuilder: Retrofit.Builder = Retrofit.Builder()
				.addConverterFactory(ResponseConverterFactory())
				.addConverterFactory(provideConverterFactory.convertFactory())
				.client(httpClientBuilder.httpClientBuilder().build())
			// Every call builds a new OkHttpClient from a fresh client builder.
			return retrofitBuilder
		}
	}

	/**
	 * Basic implementation of [ProvideRetrofitBuilder]
	 *
	 * @see [ProvideRetrofitBuilder.Abstract.provideRetrofitBuilder]
	 */
	class Base(
		provideConverterFactory: ProvideConverterFactory,
		httpClientBuilder: ProvideOkHttpClientBuilder
	): Abstract(provideConverterFactory, httpClientBuilder)
}
