package ru.pelralin.troika.sdk.features.organization.domain.models

import ru.pelralin.troika.sdk.core.rest.responses.PelraLinTroikaServerError
import ru.pelralin.troika.sdk.internal.features.core.domain.model.execption.RequiredAuthorizationThrowable

/** Why the user's organisations could not be read; [handleError] calls the matching member. */
class GetUserOrganizationError(val throwable: Throwable) {

    fun handleError(errors: GetUserOrganizationErrors) = when (throwable) {
        is RequiredAuthorizationThrowable -> errors.requiredAuthorization()
        is PelraLinTroikaServerError -> errors.serverError(throwable)
        else -> errors.otherError(throwable)
    }
}
