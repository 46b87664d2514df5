package ru.pelralin.troika.sdk.internal.features.organization.domain.mappers

import ru.pelralin.troika.sdk.features.auth.domain.usecase.AuthTokenUseCase
import ru.pelralin.troika.sdk.features.organization.domain.models.CreateUserOrganizationParams
import ru.pelralin.troika.sdk.features.organization.domain.models.OrganizationInfoData
import ru.pelralin.troika.sdk.features.organization.domain.models.OrganizationLegalForms
import ru.pelralin.troika.sdk.features.organization.domain.models.SearchOrganizationParams
import ru.pelralin.troika.sdk.internal.features.core.domain.BaseBodyRequest
import ru.pelralin.troika.sdk.internal.features.organization.data.model.request.CreateUserOrganizationBodyRequest
import ru.pelralin.troika.sdk.internal.features.organization.data.model.request.SearchOrganizationBodyRequest
import ru.pelralin.troika.sdk.internal.features.organization.data.model.response.GetUserOrganizationResponse
import ru.pelralin.troika.sdk.internal.features.organization.data.model.response.LegalFormResponse
import ru.pelralin.troika.sdk.internal.features.organization.data.model.response.OrganizationInfoResponse
import ru.pelralin.troika.sdk.internal.features.organization.data.model.response.OrganizationResponse
import ru.pelralin.troika.sdk.internal.features.organization.data.model.response.SearchOrganizationByINNResponse

/**
 * The organisation is registered for the signed-in phone, which also signs the request; the
 * token is read when mapping runs.
 */
internal fun CreateUserOrganizationParams.toBaseBodyRequest() = BaseBodyRequest(
    bodyRequest = CreateUserOrganizationBodyRequest(
        firstName = firstName,
        lastName = lastName,
        email = email,
        vatNumber = vatNumber,
        legalEntityTypeId = legalEntityTypeId,
        name = name,
        phone = AuthTokenUseCase.current(),
    ),
    phone = AuthTokenUseCase.current(),
)

internal fun SearchOrganizationParams.toBaseBodyRequest() = BaseBodyRequest(
    bodyRequest = SearchOrganizationBodyRequest(vatNumber = vatNumber),
    phone = AuthTokenUseCase.current(),
)

/** Missing text becomes empty. */
internal fun LegalFormResponse.toDomain() = OrganizationLegalForms.LegalForm(
    id = id.orEmpty(),
    name = name.orEmpty(),
)

/** A missing body or list gives no organisations. */
internal fun GetUserOrganizationResponse?.toDomain(): List<OrganizationInfoData> =
    this?.organizations.orEmpty().map { it.toDomain() }

/** A missing body or list gives no organisations. */
internal fun SearchOrganizationByINNResponse?.toDomain(): List<OrganizationInfoData> =
    this?.organizations.orEmpty().map { it.toDomain() }

/**
 * The user's organisations carry no id, legal-form name or address: those become empty, and a
 * missing legal form id too.
 */
internal fun OrganizationResponse.toDomain() = OrganizationInfoData(
    id = "",
    name = name.orEmpty(),
    vatNumber = vatNumber.orEmpty(),
    legalEntityTypeId = legalEntityTypeId?.toString().orEmpty(),
    legalEntityTypeName = "",
    registrationAddress = "",
)

/** Missing text becomes empty. */
internal fun OrganizationInfoResponse.toDomain() = OrganizationInfoData(
    id = id.orEmpty(),
    name = name.orEmpty(),
    vatNumber = vatNumber.orEmpty(),
    legalEntityTypeId = legalEntityTypeId.orEmpty(),
    legalEntityTypeName = legalEntityTypeName.orEmpty(),
    registrationAddress = registrationAddress.orEmpty(),
)
