package ru.pelralin.troika.sdk.internal.core.data

import com.squareup.moshi.Moshi

import retrofit2.Converter
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Supplies the JSON converter; Retrofit asks it only for types that earlier-registered factories
 * decline.
 */
internal interface ProvideConverterFactory {

	/**
	 * Provide [Converter.Factory]
	 */
	fun convertFactory(): Converter.Factory

	/**
	 * Basic implementation of [ProvideConverterFactory]
	 *
	 * @property moshi object providing JSON parse
	 */
	class Base(
		val moshi: Moshi
	): ProvideConverterFactory {
		override fun convertFactory(): Converter.Factory = MoshiConverterFactory.create(moshi)
	}
}
