package ru.pelralin.troika.sdk.features.organization.domain.usecases

import ru.pelralin.troika.sdk.core.rest.responses.PelraLinTroikaServerError
import ru.pelralin.troika.sdk.internal.features.core.domain.model.execption.RequiredAuthorizationThrowable

/** Why the legal forms could not be read; [handleError] calls the matching member. */
class OrganizationLegalFormsError(val throwable: Throwable) {

    fun handleError(errors: OrganizationLegalFormsErrors) = when (throwable) {
        is RequiredAuthorizationThrowable -> errors.requiredAuthorization()
        is PelraLinTroikaServerError -> errors.serverError(throwable)
        else -> errors.otherError(throwable)
    }
}
