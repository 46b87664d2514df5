package ru.pelralin.troika.sdk.internal.features.system.domain

import ru.pelralin.troika.sdk.features.system.domain.model.PingServerParams
import ru.pelralin.troika.sdk.internal.features.system.domain.model.MarkAllPushAsReadData
import ru.pelralin.troika.sdk.internal.features.system.domain.model.MarkAllPushAsReadParams
import ru.pelralin.troika.sdk.internal.features.system.domain.model.MarkPushAsReadData
import ru.pelralin.troika.sdk.internal.features.system.domain.model.MarkPushAsReadParams
import ru.pelralin.troika.sdk.internal.features.system.domain.model.PingServerData

/**
 * Failures come back inside the Result, never thrown.
 */
internal interface SystemRepository {
    suspend fun markAllPushAsRead(params: MarkAllPushAsReadParams): Result<MarkAllPushAsReadData>

    suspend fun markPushAsRead(params: MarkPushAsReadParams): Result<MarkPushAsReadData>

    suspend fun pingServer(params: PingServerParams): Result<PingServerData>
}
