package ru.pelralin.troika.sdk.internal.features.organization.data.source.remote

import ru.pelralin.troika.sdk.internal.core.data.MakeService
import ru.pelralin.troika.sdk.internal.core.data.ProvideRetrofitBuilder

internal interface ProvideOrganizationApiService {

    fun organizationApiService(): OrganizationApiService

    class Base(
        retrofitBuilder: ProvideRetrofitBuilder,
    ) : MakeService.Abstract(retrofitBuilder), ProvideOrganizationApiService {
        /**
         * The Retrofit service is created by MakeService.Abstract.service from the given builder.
         */
        override fun organizationApiService(): OrganizationApiService =
            service(OrganizationApiService::class.java)
    }
}
