/*
 * Implements the system repository by forwarding each call to the remote data source. Each method
 * maps its params to a BaseBodyRequest and awaits the data source. On success the response payload
 * is dropped and a new empty data object is returned. On failure the original exception is passed
 * on unchanged.
 */
package ru.pelralin.troika.sdk.internal.features.system.data

import ru.pelralin.troika.sdk.features.system.domain.model.PingServerParams
import ru.pelralin.troika.sdk.internal.features.system.data.source.SystemRemoteDataSource
import ru.pelralin.troika.sdk.internal.features.system.domain.SystemRepository
import ru.pelralin.troika.sdk.internal.features.system.domain.mapper.toBaseBodyRequest
import ru.pelralin.troika.sdk.internal.features.system.domain.model.MarkAllPushAsReadData
import ru.pelralin.troika.sdk.internal.features.system.domain.model.MarkAllPushAsReadParams
import ru.pelralin.troika.sdk.internal.features.system.domain.model.MarkPushAsReadData
import ru.pelralin.troika.sdk.internal.features.system.domain.model.MarkPushAsReadParams
import ru.pelralin.troika.sdk.internal.features.system.domain.model.PingServerData

internal class SystemRepositoryImpl(
    private val remoteDataSource: SystemRemoteDataSource
) : SystemRepository {

    /**
     * The success value from the data source is ignored, so callers learn only that the request
     * succeeded.
     */
    override suspend fun markAllPushAsRead(params: MarkAllPushAsReadParams): Result<MarkAllPushAsReadData> {
        val request = params.toBaseBodyRequest()
        // fold rewraps the failure in a new Result of the target type, because the data source's
        // Result type differs from the one this method returns.
        return remoteDataSource.markAllPushAsRead(request).fold(
            onSuccess = {
                Result.success(MarkAllPushAsReadData())
            },
            onFailure = {
                Result.failure(it)
            }
        )
    }

    override suspend fun markPushAsRead(params: MarkPushAsReadParams): Result<MarkPushAsReadData> {
        val request = params.toBaseBodyRequest()
        return remoteDataSource.markPushAsRead(request).fold(
            onSuccess = {
                Result.success(MarkPushAsReadData())
            },
            onFailure = {
                Result.failure(it)
            }
        )
    }

    /**
     * Same shape as the push methods: a successful ping yields a fresh PingServerData whatever the
     * response carried.
     */
    override suspend fun pingServer(params: PingServerParams): Result<PingServerData> {
        val request = params.toBaseBodyRequest()
        return remoteDataSource.pingServer(request).fold(
            onSuccess = {
                Result.success(PingServerData())
            },
            onFailure = {
                Result.failure(it)
            }
        )
    }
}
