package ru.pelralin.troika.sdk.internal.features.organization.domain.models

/**
 * A field of CreateUserOrganizationParams that was refused, before the request or by the server;
 * the message says what is wrong with it.
 */
internal sealed class CreateUserOrganizationParamsThrowable(message: String) : Throwable(message) {
    class ErrorFirstName(message: String = "The first name is missing") : CreateUserOrganizationParamsThrowable(message)
    class ErrorLastName(message: String = "The last name is missing") : CreateUserOrganizationParamsThrowable(message)
    class ErrorEmail(message: String = "The email is missing or malformed") : CreateUserOrganizationParamsThrowable(message)
    class ErrorVatNumber(message: String = "The VAT number must have 10 or 12 digits") : CreateUserOrganizationParamsThrowable(message)
    class ErrorName(message: String = "The organisation's name is missing") : CreateUserOrganizationParamsThrowable(message)
    class ErrorLegalForm(message: String = "The legal form is not chosen") : CreateUserOrganizationParamsThrowable(message)
}
