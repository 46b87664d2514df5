package ru.pelralin.troika.sdk.features.organization.domain.models

/** The organisations the signed-in user has registered. */
data class GetUserOrganizationsResult(
    val organizations: List<OrganizationInfoData>,
)
