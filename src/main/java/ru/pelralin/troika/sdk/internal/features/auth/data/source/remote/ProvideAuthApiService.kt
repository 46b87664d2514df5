/*
 * Supplies an AuthApiService through the service method inherited from MakeService.Abstract, which
 * gets the Retrofit builder provider passed to Base.
 */
package ru.pelralin.troika.sdk.internal.features.auth.data.source.remote

import ru.pelralin.troika.sdk.internal.core.data.MakeService
import ru.pelralin.troika.sdk.internal.core.data.ProvideRetrofitBuilder

internal fun interface ProvideAuthApiService {

    /**
     * This is the single abstract method, so the fun interface can also be given as a lambda.
     */
    fun authApiService(): AuthApiService

    class Base(retrofitBuild: ProvideRetrofitBuilder) :
        MakeService.Abstract(retrofitBuild),
        ProvideAuthApiService {

        override fun authApiService(): AuthApiService = service(AuthApiService::class.java)
    }
}
