/*
 * Supplies the CardApiService instance. Base passes its Retrofit builder provider to
 * MakeService.Abstract and gets the interface from that class's service helper.
 */
package ru.pelralin.troika.sdk.internal.features.card.data.source.remote

import ru.pelralin.troika.sdk.internal.core.data.MakeService
import ru.pelralin.troika.sdk.internal.core.data.ProvideRetrofitBuilder

internal interface ProvideCardApiService {
    fun cardApiService() : CardApiService

    class Base(
        retrofitBuilder: ProvideRetrofitBuilder
    ) : MakeService.Abstract(retrofitBuilder), ProvideCardApiService {
        override fun cardApiService(): CardApiService = service(CardApiService::class.java)
    }
}
