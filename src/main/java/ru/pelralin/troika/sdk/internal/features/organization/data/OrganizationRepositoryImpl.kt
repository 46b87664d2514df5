/*
 * Adapts an organization data source to the repository interface by turning domain parameters into
 * request bodies and mapping each returned Result into domain models. Failures from the data
 * source pass through unchanged, because Result.map only transforms a success value. A missing
 * message or body is handled with safe calls rather than being treated as an error.
 */
package ru.pelralin.troika.sdk.internal.features.organization.data

import ru.pelralin.troika.sdk.features.organization.domain.models.CreateUserOrganizationParams
import ru.pelralin.troika.sdk.features.organization.domain.models.OrganizationInfoData
import ru.pelralin.troika.sdk.features.organization.domain.models.OrganizationLegalForms
import ru.pelralin.troika.sdk.features.organization.domain.models.SearchOrganizationParams
import ru.pelralin.troika.sdk.features.organization.domain.models.SearchOrganizationResult
import ru.pelralin.troika.sdk.internal.features.organization.data.model.request.GetUserOrganizationBodyRequest
import ru.pelralin.troika.sdk.internal.features.organization.data.source.OrganizationDataSource
import ru.pelralin.troika.sdk.internal.features.organization.domain.OrganizationRepository
import ru.pelralin.troika.sdk.internal.features.organization.domain.mappers.toBaseBodyRequest
import ru.pelralin.troika.sdk.internal.features.organization.domain.mappers.toDomain
import ru.pelralin.troika.sdk.internal.features.organization.data.mappers.toBaseBodyRequest

internal class OrganizationRepositoryImpl(private val dataSource: OrganizationDataSource) : OrganizationRepository {
    override suspend fun createUserOrganization(params: CreateUserOrganizationParams): Result<Unit> {
        // Whatever the successful response holds is discarded and reduced to Unit, so the caller
        // learns only success or failure.
        return dataSource.createUserOrganization(params.toBaseBodyRequest()).map {
            Unit
        }
    }

    override suspend fun getOrganizationLegalForms(): Result<OrganizationLegalForms> {
        // A missing message, body or pageRecords becomes an empty list, giving an
        // OrganizationLegalForms over zero forms instead of a failure.
        return dataSource.getOrganizationLegalForms().map { response ->
            response.message?.body?.pageRecords.orEmpty().map { it.toDomain() }.let(::OrganizationLegalForms)
        }
    }

    override suspend fun getUserOrganizations(): Result<List<OrganizationInfoData>> {
        return dataSource.getUserOrganization(GetUserOrganizationBodyRequest().toBaseBodyRequest()).map {
            it.message?.body.toDomain()
        }
    }

    override suspend fun searchOrganizationByINN(
        params: SearchOrganizationParams
    ): Result<SearchOrganizationResult> {
        return dataSource.searchOrganizationsByINN(params.toBaseBodyRequest()).map { response ->
            response.message?.body.toDomain().let(::SearchOrganizationResult)
        }
    }
}
