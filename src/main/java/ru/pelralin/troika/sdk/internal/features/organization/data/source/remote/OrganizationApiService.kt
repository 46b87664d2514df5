package ru.pelralin.troika.sdk.internal.features.organization.data.source.remote

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import ru.pelralin.troika.sdk.core.rest.requests.ServerRequest
import ru.pelralin.troika.sdk.internal.core.rest.responses.ServerResponse
import ru.pelralin.troika.sdk.internal.features.organization.data.model.request.CreateUserOrganizationBodyRequest
import ru.pelralin.troika.sdk.internal.features.organization.data.model.request.GetOrganizationLegalFormsBodyRequest
import ru.pelralin.troika.sdk.internal.features.organization.data.model.request.GetUserOrganizationBodyRequest
import ru.pelralin.troika.sdk.internal.features.organization.data.model.request.SearchOrganizationBodyRequest
import ru.pelralin.troika.sdk.internal.features.organization.data.model.response.CreateUserOrganizationResponse
import ru.pelralin.troika.sdk.internal.features.organization.data.model.response.GetOrganizationLegalFormsResponse
import ru.pelralin.troika.sdk.internal.features.organization.data.model.response.GetUserOrganizationResponse
import ru.pelralin.troika.sdk.internal.features.organization.data.model.response.SearchOrganizationByINNResponse

/**
 * Paths are the msgTypes, relative to the Retrofit base URL. Every call but the legal forms must
 * pass the X-Signature header alongside its body.
 */
internal interface OrganizationApiService {

    @POST("app_get_legalform")
    suspend fun getOrganizationLegalForms(
        @Body request: ServerRequest<GetOrganizationLegalFormsBodyRequest>,
    ): ServerResponse<GetOrganizationLegalFormsResponse>

    @POST("app_get_userorganization")
    suspend fun getUserOrganization(
        @Body request: ServerRequest<GetUserOrganizationBodyRequest>,
        @Header("X-Signature") signature: String,
    ): ServerResponse<GetUserOrganizationResponse>

    @POST("app_create_userorganization")
    suspend fun createUserOrganization(
        @Body request: ServerRequest<CreateUserOrganizationBodyRequest>,
        @Header("X-Signature") signature: String,
    ): ServerResponse<CreateUserOrganizationResponse>

    @POST("app_search_organization")
    suspend fun searchOrganizationByINN(
        @Body request: ServerRequest<SearchOrganizationBodyRequest>,
        @Header("X-Signature") signature: String,
    ): ServerResponse<SearchOrganizationByINNResponse>
}
