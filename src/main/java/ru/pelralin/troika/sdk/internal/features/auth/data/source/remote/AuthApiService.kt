/*
 * Declares the two Retrofit POST calls of a phone login: one that starts it and one that confirms
 * it. Each call wraps its body in ServerRequest and suspends until a ServerResponse arrives.
 */
package ru.pelralin.troika.sdk.internal.features.auth.data.source.remote

import retrofit2.http.Body
import retrofit2.http.POST
import ru.pelralin.troika.sdk.core.rest.requests.ServerRequest
import ru.pelralin.troika.sdk.internal.core.rest.responses.ServerResponse
import ru.pelralin.troika.sdk.internal.features.auth.data.model.request.LoginByPhoneBodyRequest
import ru.pelralin.troika.sdk.internal.features.auth.data.model.request.VerifyLoginByPhoneBodyRequest
import ru.pelralin.troika.sdk.internal.features.auth.data.model.response.LoginByPhoneResponse
import ru.pelralin.troika.sdk.internal.features.auth.data.model.response.VerifyLoginByPhoneResponse

internal interface AuthApiService {

    /**
     * The app_auth path is relative to the base URL of the Retrofit instance that builds this
     * service.
     */
    @POST("app_auth")
    suspend fun loginByPhone(
        @Body request: ServerRequest<LoginByPhoneBodyRequest>
    ): ServerResponse<LoginByPhoneResponse>

    /**
     * This is the second step, posted to app_auth_confirm with the confirmation body.
     */
    @POST("app_auth_confirm")
    suspend fun verifyLoginByPhone(
        @Body request: ServerRequest<VerifyLoginByPhoneBodyRequest>
    ): ServerResponse<VerifyLoginByPhoneResponse>
}
