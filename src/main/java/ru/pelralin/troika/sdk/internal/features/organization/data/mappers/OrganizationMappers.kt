/*
 * Wraps a user-organization lookup request in the shared BaseBodyRequest envelope, with phone set
 * to whatever AuthTokenUseCase.current() returns.
 */
package ru.pelralin.troika.sdk.internal.features.organization.data.mappers

import ru.pelralin.troika.sdk.features.auth.domain.usecase.AuthTokenUseCase
import ru.pelralin.troika.sdk.internal.features.core.domain.BaseBodyRequest
import ru.pelralin.troika.sdk.internal.features.organization.data.model.request.GetUserOrganizationBodyRequest

/**
 * A new empty GetUserOrganizationBodyRequest goes into the envelope; the receiver itself is not
 * used.
 */
internal fun GetUserOrganizationBodyRequest.toBaseBodyRequest() = BaseBodyRequest(
    bodyRequest = GetUserOrganizationBodyRequest(),
    phone = AuthTokenUseCase.current()
)
