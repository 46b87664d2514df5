package ru.pelralin.troika.sdk.internal.features.organization.domain.validator

import ru.pelralin.troika.sdk.core.rest.responses.PelraLinTroikaServerError
import ru.pelralin.troika.sdk.internal.features.organization.domain.models.CreateUserOrganizationParamsThrowable

internal class CreateUserOrganizationParamsValidator {
    /**
     * The server refuses a field with a message naming it ("E-mail is incorrect", "Name is
     * required", ...); such a refusal becomes that field's error with the server's message. Any
     * other server error is returned as it is.
     */
    fun fieldError(error: PelraLinTroikaServerError): Throwable {
        val message = error.message.orEmpty()
        val text = message.lowercase()
        return when {
            "first" in text -> CreateUserOrganizationParamsThrowable.ErrorFirstName(message)
            "surname" in text || "last name" in text -> CreateUserOrganizationParamsThrowable.ErrorLastName(message)
            "mail" in text -> CreateUserOrganizationParamsThrowable.ErrorEmail(message)
            "vat" in text || Regex("\\binn\\b").containsMatchIn(text) -> CreateUserOrganizationParamsThrowable.ErrorVatNumber(message)
            "legal" in text -> CreateUserOrganizationParamsThrowable.ErrorLegalForm(message)
            "name" in text -> CreateUserOrganizationParamsThrowable.ErrorName(message)
            else -> error
        }
    }
}
