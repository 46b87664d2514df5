package ru.pelralin.troika.sdk.features.organization.domain.models

import ru.pelralin.troika.sdk.core.rest.responses.PelraLinTroikaServerError
import ru.pelralin.troika.sdk.internal.features.core.domain.model.execption.RequiredAuthorizationThrowable
import ru.pelralin.troika.sdk.internal.features.organization.domain.models.CreateUserOrganizationParamsThrowable

/** Why an organisation was not created; [handleError] calls the matching member. */
class CreateUserOrganizationError(val throwable: Throwable) {

    fun handleError(errors: CreateUserOrganizationErrors) {
        val message = throwable.message.orEmpty()
        when (throwable) {
            is CreateUserOrganizationParamsThrowable.ErrorEmail -> errors.errorEmail(message)
            is CreateUserOrganizationParamsThrowable.ErrorLegalForm -> errors.errorLegalForm(message)
            is CreateUserOrganizationParamsThrowable.ErrorName -> errors.errorName(message)
            is CreateUserOrganizationParamsThrowable.ErrorVatNumber -> errors.errorVatNumber(message)
            is CreateUserOrganizationParamsThrowable.ErrorFirstName -> errors.errorFirstName(message)
            is CreateUserOrganizationParamsThrowable.ErrorLastName -> errors.errorLastName(message)
            is RequiredAuthorizationThrowable -> errors.requiredAuthorization()
            is PelraLinTroikaServerError -> errors.serverError(throwable)
            else -> errors.otherError(throwable)
        }
    }
}
