/*
 * Supplies the region feature's network service: Base passes the injected retrofit builder to
 * MakeService.Abstract and asks its service() for a RegionApiService implementation each time
 * regionApiService() is called.
 */
package ru.pelralin.troika.sdk.internal.features.region.data.source.remote

import ru.pelralin.troika.sdk.internal.core.data.MakeService
import ru.pelralin.troika.sdk.internal.core.data.ProvideRetrofitBuilder

internal interface ProvideRegionApiService {
    fun regionApiService(): RegionApiService

    class Base(
        retrofitBuilder: ProvideRetrofitBuilder,
    ) : MakeService.Abstract(retrofitBuilder), ProvideRegionApiService {

        override fun regionApiService(): RegionApiService {
            return service(RegionApiService::class.java)
        }
    }
}
