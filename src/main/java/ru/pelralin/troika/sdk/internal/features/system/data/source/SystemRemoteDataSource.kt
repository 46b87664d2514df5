/*
 * Remote source for system calls. Each method turns a body request into a server request through
 * the inherited createRequestAndSignature and forwards it to the matching SystemApiService call.
 * The whole call runs inside the inherited handle block, and what handle returns is the Result
 * given to the caller. Marking pushes as read sends the request together with its signature, while
 * the ping sends only the request.
 */
package ru.pelralin.troika.sdk.internal.features.system.data.source

import ru.pelralin.troika.sdk.internal.core.data.RemoteDataSource
import ru.pelralin.troika.sdk.internal.core.rest.responses.ServerResponse
import ru.pelralin.troika.sdk.internal.features.core.domain.BaseBodyRequest
import ru.pelralin.troika.sdk.internal.features.system.data.model.request.MarkAllPushAsReadRequest
import ru.pelralin.troika.sdk.internal.features.system.data.model.request.MarkPushAsReadRequest
import ru.pelralin.troika.sdk.internal.features.system.data.model.request.PingServerBodyRequest
import ru.pelralin.troika.sdk.internal.features.system.data.model.response.MarkAllPushAsReadResponse
import ru.pelralin.troika.sdk.internal.features.system.data.model.response.MarkPushAsReadResponse
import ru.pelralin.troika.sdk.internal.features.system.data.model.response.PingServerResponse
import ru.pelralin.troika.sdk.internal.features.system.data.source.remote.SystemApiService
import ru.pelralin.troika.sdk.internal.sl.PelraLinTroikaSDKCoreModule

/**
 * Callers receive the server response wrapped in Result rather than the bare response.
 */
internal interface SystemRemoteDataSource {

    suspend fun markAllPushAsRead(request: BaseBodyRequest<MarkAllPushAsReadRequest>): Result<ServerResponse<MarkAllPushAsReadResponse>>

    suspend fun markPushAsRead(request: BaseBodyRequest<MarkPushAsReadRequest>): Result<ServerResponse<MarkPushAsReadResponse>>

    suspend fun pingServer(request: BaseBodyRequest<PingServerBodyRequest>): Result<ServerResponse<PingServerResponse>>

    /**
     * coreModule is passed only to RemoteDataSource.Abstract; api performs the actual network
     * calls.
     */
    class Base(
        coreModule: PelraLinTroikaSDKCoreModule,
        private val api: SystemApiService
    ) : RemoteDataSource.Abstract(coreModule), SystemRemoteDataSource {

        override suspend fun markAllPushAsRead(request: BaseBodyRequest<MarkAllPushAsReadRequest>): Result<ServerResponse<MarkAllPushAsReadResponse>> {
            return handle {
                // Request and signature are built together, so the signature belongs to the
                // request it is sent with.
                val serverRequestAndSignature = createRequestAndSignature(request)
                api.markAllPushAsRead(
                    request = serverRequestAndSignature.request,
                    signature = serverRequestAndSignature.signature
                )
            }
        }

        override suspend fun markPushAsRead(request: BaseBodyRequest<MarkPushAsReadRequest>): Result<ServerResponse<MarkPushAsReadResponse>> {
            return handle {
                // Same flow as markAllPushAsRead, with the id list carried inside the wrapped
                // request.
                val serverRequestAndSignature = createRequestAndSignature(request)
                api.markPushAsRead(
                    request = serverRequestAndSignature.request,
                    signature = serverRequestAndSignature.signature
                )
            }
        }

        override suspend fun pingServer(request: BaseBodyRequest<PingServerBodyRequest>): Result<ServerResponse<PingServerResponse>> {
            return handle {
                // A signature is built here too, but pingServer on the API takes only the request,
                // so only that is passed on.
                val serverRequestAndSignature = createRequestAndSignature(request)
                api.pingServer(
                    request = serverRequestAndSignature.request
                )
            }
        }
    }
}
