package ru.pelralin.troika.sdk.features.organization.domain.usecases

import ru.pelralin.troika.sdk.core.rest.responses.PelraLinTroikaServerError

/** What the caller does with each reason the legal forms could not be read. */
interface OrganizationLegalFormsErrors {
    fun otherError(error: Throwable)
    fun requiredAuthorization()
    fun serverError(error: PelraLinTroikaServerError)
}
