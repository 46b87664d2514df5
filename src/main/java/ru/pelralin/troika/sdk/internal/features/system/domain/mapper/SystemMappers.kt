package ru.pelralin.troika.sdk.internal.features.system.domain.mapper

import ru.pelralin.troika.sdk.features.auth.domain.usecase.AuthTokenUseCase
import ru.pelralin.troika.sdk.features.system.domain.model.PingServerParams
import ru.pelralin.troika.sdk.internal.features.core.domain.BaseBodyRequest
import ru.pelralin.troika.sdk.internal.features.system.data.model.request.MarkAllPushAsReadRequest
import ru.pelralin.troika.sdk.internal.features.system.data.model.request.MarkPushAsReadRequest
import ru.pelralin.troika.sdk.internal.features.system.data.model.request.PingServerBodyRequest
import ru.pelralin.troika.sdk.internal.features.system.domain.model.MarkAllPushAsReadParams
import ru.pelralin.troika.sdk.internal.features.system.domain.model.MarkPushAsReadParams

/**
 * Every request names the authorised phone, which also picks the signing key.
 */
internal fun MarkAllPushAsReadParams.toBaseBodyRequest(): BaseBodyRequest<MarkAllPushAsReadRequest> =
    BaseBodyRequest(bodyRequest = MarkAllPushAsReadRequest(), phone = AuthTokenUseCase.current())

internal fun MarkPushAsReadParams.toBaseBodyRequest(): BaseBodyRequest<MarkPushAsReadRequest> =
    BaseBodyRequest(bodyRequest = MarkPushAsReadRequest(id = ids), phone = AuthTokenUseCase.current())

internal fun PingServerParams.toBaseBodyRequest(): BaseBodyRequest<PingServerBodyRequest> =
    BaseBodyRequest(bodyRequest = PingServerBodyRequest(), phone = AuthTokenUseCase.current())
