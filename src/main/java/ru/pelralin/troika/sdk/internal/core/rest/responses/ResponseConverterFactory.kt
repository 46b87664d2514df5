/*
 * A Retrofit converter factory that asks Retrofit for the next registered converter for the
 * requested type, skipping this factory, and wraps that converter in ResponseConverter.
 */
package ru.pelralin.troika.sdk.internal.core.rest.responses

import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

internal class ResponseConverterFactory : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): Converter<ResponseBody, *>? {
        val delegate: Converter<ResponseBody, ServerResponse<Any>> =
            retrofit.nextResponseBodyConverter(this, type, annotations)
        return ResponseConverter(delegate)
    }
}
