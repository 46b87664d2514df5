/*
 * A Retrofit converter that turns a response body into a ServerResponse by passing it unchanged to
 * the wrapped delegate.
 */
package ru.pelralin.troika.sdk.internal.core.rest.responses

import okhttp3.ResponseBody
import retrofit2.Converter

internal class ResponseConverter<T>(
    private val delegate: Converter<ResponseBody, ServerResponse<T>>,
) : Converter<ResponseBody, ServerResponse<T>> {

    override fun convert(responseBody: ResponseBody): ServerResponse<T>? = delegate.convert(responseBody)
}
