package ru.pelralin.troika.sdk.internal.features.system.data.source.remote

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

import ru.pelralin.troika.sdk.core.rest.requests.ServerRequest
import ru.pelralin.troika.sdk.internal.core.rest.responses.ServerResponse
import ru.pelralin.troika.sdk.internal.features.system.data.model.request.MarkAllPushAsReadRequest
import ru.pelralin.troika.sdk.internal.features.system.data.model.request.MarkPushAsReadRequest
import ru.pelralin.troika.sdk.internal.features.system.data.model.request.PingServerBodyRequest
import ru.pelralin.troika.sdk.internal.features.system.data.model.response.MarkAllPushAsReadResponse
import ru.pelralin.troika.sdk.internal.features.system.data.model.response.MarkPushAsReadResponse
import ru.pelralin.troika.sdk.internal.features.system.data.model.response.PingServerResponse

/**
 * Each path is the call's msgType, relative to the base URL. The push calls are signed; the ping
 * is not.
 */
internal interface SystemApiService {

    @POST("app_set_push_read_all")
    suspend fun markAllPushAsRead(
        @Body request: ServerRequest<MarkAllPushAsReadRequest>,
        @Header("X-Signature") signature: String,
    ): ServerResponse<MarkAllPushAsReadResponse>

    @POST("app_set_push_read")
    suspend fun markPushAsRead(
        @Body request: ServerRequest<MarkPushAsReadRequest>,
        @Header("X-Signature") signature: String,
    ): ServerResponse<MarkPushAsReadResponse>

    @POST("srv_ping")
    suspend fun pingServer(
        @Body request: ServerRequest<PingServerBodyRequest>,
    ): ServerResponse<PingServerResponse>
}
