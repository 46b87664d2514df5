package ru.pelralin.troika.sdk.internal.features.organization.domain

import ru.pelralin.troika.sdk.features.organization.domain.models.CreateUserOrganizationParams
import ru.pelralin.troika.sdk.features.organization.domain.models.OrganizationInfoData
import ru.pelralin.troika.sdk.features.organization.domain.models.OrganizationLegalForms
import ru.pelralin.troika.sdk.features.organization.domain.models.SearchOrganizationParams
import ru.pelralin.troika.sdk.features.organization.domain.models.SearchOrganizationResult

internal interface OrganizationRepository {
    suspend fun createUserOrganization(params: CreateUserOrganizationParams): Result<Unit>
    suspend fun getOrganizationLegalForms(): Result<OrganizationLegalForms>
    suspend fun getUserOrganizations(): Result<List<OrganizationInfoData>>
    suspend fun searchOrganizationByINN(params: SearchOrganizationParams): Result<SearchOrganizationResult>
}
