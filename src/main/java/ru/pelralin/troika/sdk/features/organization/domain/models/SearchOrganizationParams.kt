package ru.pelralin.troika.sdk.features.organization.domain.models

/** The tax number (INN), or its beginning, to look organisations up by. */
data class SearchOrganizationParams(
    val vatNumber: String,
)
