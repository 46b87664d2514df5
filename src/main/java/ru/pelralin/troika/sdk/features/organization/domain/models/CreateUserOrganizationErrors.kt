package ru.pelralin.troika.sdk.features.organization.domain.models

import ru.pelralin.troika.sdk.core.rest.responses.PelraLinTroikaServerError

/**
 * What the caller does with each reason an organisation was not created. The field members get
 * the text that says what is wrong with that field.
 */
interface CreateUserOrganizationErrors {
    fun errorEmail(message: String)
    fun errorLegalForm(message: String)
    fun errorName(message: String)
    fun errorVatNumber(message: String)
    fun errorFirstName(message: String)
    fun errorLastName(message: String)
    fun requiredAuthorization()
    fun otherError(error: Throwable)
    fun serverError(error: PelraLinTroikaServerError)
}
