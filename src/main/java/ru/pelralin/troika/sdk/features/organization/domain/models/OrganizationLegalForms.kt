package ru.pelralin.troika.sdk.features.organization.domain.models

import java.io.Serializable

/** The legal forms an organisation can have. */
data class OrganizationLegalForms(
    val legalForms: List<LegalForm>,
) : Serializable {

    /** One legal form: its id and its short name. */
    data class LegalForm(
        val id: String,
        val name: String,
    ) : Serializable
}
