package ru.pelralin.troika.sdk.internal.features.system.data.source.remote

import ru.pelralin.troika.sdk.internal.core.data.MakeService
import ru.pelralin.troika.sdk.internal.core.data.ProvideRetrofitBuilder

internal interface ProvideSystemApiService {
    fun systemApiService(): SystemApiService

    class Base(
        retrofitBuilder: ProvideRetrofitBuilder,
    ) : MakeService.Abstract(retrofitBuilder), ProvideSystemApiService {

        override fun systemApiService(): SystemApiService = service(SystemApiService::class.java)
    }
}
