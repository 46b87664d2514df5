package ru.pelralin.troika.sdk.features.organization.domain.models

import java.io.Serializable

/**
 * An organisation to register for the signed-in user (`app_create_userorganization`), with the
 * name of its contact person.
 *
 * @property vatNumber the tax number (INN)
 * @property legalEntityTypeId the id of its legal form; 0 when none is chosen
 */
data class CreateUserOrganizationParams(
    val firstName: String,
    val lastName: String,
    val email: String,
    val vatNumber: String,
    val name: String,
    val legalEntityTypeId: Int,
) : Serializable {

    /** Collects the form field by field as the user types. */
    class Builder : Serializable {
        private var firstName: String = ""
        private var lastName: String = ""
        private var email: String = ""
        private var vatNumber: String = ""
        private var name: String = ""
        private var legalFormId: String = ""

        fun firstName(firstName: String?) = apply { this.firstName = firstName.orEmpty() }

        fun lastName(lastName: String?) = apply { this.lastName = lastName.orEmpty() }

        fun email(email: String?) = apply { this.email = email.orEmpty() }

        fun vatNumber(vatNumber: String?) = apply { this.vatNumber = vatNumber.orEmpty() }

        fun name(name: String?) = apply { this.name = name.orEmpty() }

        /** The legal form's id as the server lists it (a number in text). */
        fun legalFormId(legalFormId: String?) = apply { this.legalFormId = legalFormId.orEmpty() }

        fun build() = CreateUserOrganizationParams(
            firstName = firstName.trim(),
            lastName = lastName.trim(),
            email = email.trim(),
            vatNumber = vatNumber.trim(),
            name = name.trim(),
            legalEntityTypeId = legalFormId.trim().toIntOrNull() ?: 0,
        )
    }
}
