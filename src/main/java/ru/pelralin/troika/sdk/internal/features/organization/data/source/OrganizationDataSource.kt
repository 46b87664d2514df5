/*
 * Declares the organization data source with four suspend calls, each returning a Result of a
 * ServerResponse, and a Base implementation that sends them through OrganizationApiService. Every
 * body runs inside handle from RemoteDataSource.Abstract, and that call supplies the Result. Three
 * calls take a BaseBodyRequest from the caller, turn it into a request plus a signature with
 * createRequestAndSignature, and pass both to the matching API method. The legal-forms call takes
 * no input and builds its own request body.
 */
package ru.pelralin.troika.sdk.internal.features.organization.data.source

import ru.pelralin.troika.sdk.core.rest.requests.factory.RequestFactoryImpl
import ru.pelralin.troika.sdk.internal.core.data.RemoteDataSource
import ru.pelralin.troika.sdk.internal.core.rest.responses.ServerResponse
import ru.pelralin.troika.sdk.internal.features.core.domain.BaseBodyRequest
import ru.pelralin.troika.sdk.internal.features.organization.data.model.request.CreateUserOrganizationBodyRequest
import ru.pelralin.troika.sdk.internal.features.organization.data.model.request.GetOrganizationLegalFormsBodyRequest
import ru.pelralin.troika.sdk.internal.features.organization.data.model.request.GetUserOrganizationBodyRequest
import ru.pelralin.troika.sdk.internal.features.organization.data.model.request.SearchOrganizationBodyRequest
import ru.pelralin.troika.sdk.internal.features.organization.data.model.response.CreateUserOrganizationResponse
import ru.pelralin.troika.sdk.internal.features.organization.data.model.response.GetOrganizationLegalFormsResponse
import ru.pelralin.troika.sdk.internal.features.organization.data.model.response.GetUserOrganizationResponse
import ru.pelralin.troika.sdk.internal.features.organization.data.model.response.SearchOrganizationByINNResponse
import ru.pelralin.troika.sdk.internal.features.organization.data.source.remote.OrganizationApiService
import ru.pelralin.troika.sdk.internal.sl.PelraLinTroikaSDKCoreModule

/**
 * Callers get failures and server replies through the returned Result rather than from thrown
 * exceptions, as far as handle wraps them.
 */
internal interface OrganizationDataSource {

    suspend fun getOrganizationLegalForms(): Result<ServerResponse<GetOrganizationLegalFormsResponse>>
    suspend fun getUserOrganization(request: BaseBodyRequest<GetUserOrganizationBodyRequest>): Result<ServerResponse<GetUserOrganizationResponse>>
    suspend fun createUserOrganization(request: BaseBodyRequest<CreateUserOrganizationBodyRequest>): Result<ServerResponse<CreateUserOrganizationResponse>>
    suspend fun searchOrganizationsByINN(request: BaseBodyRequest<SearchOrganizationBodyRequest>): Result<ServerResponse<SearchOrganizationByINNResponse>>

    /**
     * The core module is only forwarded to the superclass constructor here, and the legal-forms
     * call reads it back as coreModule.
     */
    class Base(
        private val apiService: OrganizationApiService,
        core: PelraLinTroikaSDKCoreModule,
    ) : RemoteDataSource.Abstract(core), OrganizationDataSource {

        // This call is unsigned, so unlike the others it does not call
        // createRequestAndSignature.
        override suspend fun getOrganizationLegalForms(): Result<ServerResponse<GetOrganizationLegalFormsResponse>> = handle {
            // A new RequestFactoryImpl is built on every call and wraps a no-argument
            // GetOrganizationLegalFormsBodyRequest, so nothing from the caller reaches this
            // request.
            apiService.getOrganizationLegalForms(RequestFactoryImpl(coreModule).createRequest(GetOrganizationLegalFormsBodyRequest()))
        }

        override suspend fun getUserOrganization(request: BaseBodyRequest<GetUserOrganizationBodyRequest>): Result<ServerResponse<GetUserOrganizationResponse>> =
            handle {
                // The request and its signature come from one call and are passed together, so the
                // signature belongs to exactly the request sent with it.
                val requestAndSignature = createRequestAndSignature(request)
                apiService.getUserOrganization(
                    requestAndSignature.request,
                    requestAndSignature.signature,
                )
            }

        override suspend fun createUserOrganization(request: BaseBodyRequest<CreateUserOrganizationBodyRequest>): Result<ServerResponse<CreateUserOrganizationResponse>> =
            handle {
                // Same sign-then-send order as getUserOrganization, with the create body carried
                // inside the signed request.
                val requestAndSignature = createRequestAndSignature(request)
                apiService.createUserOrganization(
                    requestAndSignature.request,
                    requestAndSignature.signature,
                )
            }

        override suspend fun searchOrganizationsByINN(request: BaseBodyRequest<SearchOrganizationBodyRequest>): Result<ServerResponse<SearchOrganizationByINNResponse>> =
            handle {
                val requestAndSignature = createRequestAndSignature(request)
                // The API method name is singular, unlike this method's name, but it is the call
                // that returns the search response.
                apiService.searchOrganizationByINN(
                    requestAndSignature.request,
                    requestAndSignature.signature,
                )
            }
    }
}
