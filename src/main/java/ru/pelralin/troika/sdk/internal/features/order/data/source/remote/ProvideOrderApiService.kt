/*
 * Builds the OrderApiService implementation by passing its interface class to service, which is
 * inherited from MakeService.Abstract along with the given Retrofit builder provider.
 */
package ru.pelralin.troika.sdk.internal.features.order.data.source.remote

import ru.pelralin.troika.sdk.internal.core.data.MakeService
import ru.pelralin.troika.sdk.internal.core.data.ProvideRetrofitBuilder

internal interface ProvideOrderApiService {

    fun orderApiService(): OrderApiService

    class Base(
        retrofitBuilder: ProvideRetrofitBuilder,
    ) : MakeService.Abstract(retrofitBuilder), ProvideOrderApiService {
        override fun orderApiService(): OrderApiService {
            return service(OrderApiService::class.java)
        }
    }

}
