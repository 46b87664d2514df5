package ru.pelralin.troika.sdk.features.organization.domain.usecases

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

import ru.pelralin.troika.sdk.common.PelraLinResult
import ru.pelralin.troika.sdk.features.auth.domain.usecase.AuthTokenUseCase
import ru.pelralin.troika.sdk.features.organization.domain.models.SearchOrganizationError
import ru.pelralin.troika.sdk.features.organization.domain.models.SearchOrganizationParams
import ru.pelralin.troika.sdk.features.organization.domain.models.SearchOrganizationResult
import ru.pelralin.troika.sdk.internal.core.utils.changeToUI
import ru.pelralin.troika.sdk.internal.core.utils.launchBackground
import ru.pelralin.troika.sdk.internal.features.core.domain.model.execption.RequiredAuthorizationThrowable
import ru.pelralin.troika.sdk.internal.features.organization.sl.PelraLinTroikaOrganization

/**
 * Looks organisations up by their VAT number (INN) or its beginning (`app_search_organization`),
 * as the user types it.
 */
class PelraLinTroikaSearchOrganization(private val coroutineScope: CoroutineScope) {

    /**
     * Captured when this instance is created; later changes to
     * PelraLinTroikaOrganization.dependencies are not seen here.
     */
    private val dependencies = PelraLinTroikaOrganization.dependencies
    private val repository = dependencies.organizationRepository

    fun execute(
        params: SearchOrganizationParams,
        callback: (PelraLinResult<SearchOrganizationResult, SearchOrganizationError>) -> Unit,
    ): Job = coroutineScope.launchBackground {
        val authorized = dependencies.coreModule.provideKeyStoreHelper().isKeyGenerated(AuthTokenUseCase.current())
        val requestResult =
            if (!authorized) Result.failure(RequiredAuthorizationThrowable()) else repository.searchOrganizationByINN(params)
        changeToUI {
            requestResult.fold(
                onSuccess = { callback(PelraLinResult.Success(it)) },
                onFailure = { callback(PelraLinResult.Failure(SearchOrganizationError(it))) },
            )
        }
    }
}
