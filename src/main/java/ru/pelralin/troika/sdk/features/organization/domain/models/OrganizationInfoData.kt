package ru.pelralin.troika.sdk.features.organization.domain.models

import java.io.Serializable

/**
 * An organisation the user buys for, or one found by its tax number.
 *
 * @property vatNumber the tax number (INN)
 * @property legalEntityTypeId the id of its legal form, as text
 * @property legalEntityTypeName the short name of its legal form, such as "LLC"
 */
data class OrganizationInfoData(
    val id: String,
    val name: String,
    val vatNumber: String,
    val legalEntityTypeId: String,
    val legalEntityTypeName: String,
    val registrationAddress: String,
) : Serializable
