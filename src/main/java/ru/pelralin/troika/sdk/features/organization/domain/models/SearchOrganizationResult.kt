package ru.pelralin.troika.sdk.features.organization.domain.models

/** The organisations whose tax number matches. */
data class SearchOrganizationResult(
    val organizations: List<OrganizationInfoData>,
)
