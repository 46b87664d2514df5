package ru.pelralin.troika.sdk.features.organization.domain.usecases

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

import ru.pelralin.troika.sdk.common.PelraLinResult
import ru.pelralin.troika.sdk.features.auth.domain.usecase.AuthTokenUseCase
import ru.pelralin.troika.sdk.features.organization.domain.models.GetUserOrganizationError
import ru.pelralin.troika.sdk.features.organization.domain.models.GetUserOrganizationsResult
import ru.pelralin.troika.sdk.internal.core.utils.changeToUI
import ru.pelralin.troika.sdk.internal.core.utils.launchBackground
import ru.pelralin.troika.sdk.internal.features.core.domain.model.execption.RequiredAuthorizationThrowable
import ru.pelralin.troika.sdk.internal.features.organization.sl.PelraLinTroikaOrganization

/** Reads the organisations the signed-in user has registered (`app_get_userorganization`). */
class PelraLinTroikaGetUserOrganizations(private val coroutineScope: CoroutineScope) {

    /**
     * Captured when this instance is created; later changes to
     * PelraLinTroikaOrganization.dependencies are not seen here.
     */
    private val dependencies = PelraLinTroikaOrganization.dependencies
    private val repository = dependencies.organizationRepository

    fun execute(
        callback: (PelraLinResult<GetUserOrganizationsResult, GetUserOrganizationError>) -> Unit,
    ): Job = coroutineScope.launchBackground {
        val authorized = dependencies.coreModule.provideKeyStoreHelper().isKeyGenerated(AuthTokenUseCase.current())
        val requestResult =
            if (!authorized) Result.failure(RequiredAuthorizationThrowable()) else repository.getUserOrganizations()
        changeToUI {
            requestResult.fold(
                onSuccess = { callback(PelraLinResult.Success(GetUserOrganizationsResult(it))) },
                onFailure = { callback(PelraLinResult.Failure(GetUserOrganizationError(it))) },
            )
        }
    }
}
