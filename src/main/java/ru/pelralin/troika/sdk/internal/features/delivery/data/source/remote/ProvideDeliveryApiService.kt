package ru.pelralin.troika.sdk.internal.features.delivery.data.source.remote

import ru.pelralin.troika.sdk.internal.core.data.MakeService
import ru.pelralin.troika.sdk.internal.core.data.ProvideRetrofitBuilder

internal interface ProvideDeliveryApiService {

    fun deliveryApiService(): DeliveryApiService

    class Base(
        retrofitBuilder: ProvideRetrofitBuilder,
    ) : MakeService.Abstract(retrofitBuilder), ProvideDeliveryApiService {
        /**
         * The Retrofit service is created by MakeService.Abstract.service from the given builder.
         */
        override fun deliveryApiService(): DeliveryApiService = service(DeliveryApiService::class.java)
    }
}
