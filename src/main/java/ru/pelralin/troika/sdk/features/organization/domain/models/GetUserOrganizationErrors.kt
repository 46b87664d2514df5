package ru.pelralin.troika.sdk.features.organization.domain.models

import ru.pelralin.troika.sdk.core.rest.responses.PelraLinTroikaServerError

/** What the caller does with each reason the user's organisations could not be read. */
interface GetUserOrganizationErrors {
    fun serverError(error: PelraLinTroikaServerError)
    fun otherError(error: Throwable)
    fun requiredAuthorization()
}
