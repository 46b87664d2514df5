package ru.pelralin.troika.sdk.features.organization.domain.usecases

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

import ru.pelralin.troika.sdk.common.PelraLinResult
import ru.pelralin.troika.sdk.core.rest.responses.PelraLinTroikaServerError
import ru.pelralin.troika.sdk.features.auth.domain.usecase.AuthTokenUseCase
import ru.pelralin.troika.sdk.features.organization.domain.models.CreateUserOrganizationError
import ru.pelralin.troika.sdk.features.organization.domain.models.CreateUserOrganizationParams
import ru.pelralin.troika.sdk.internal.core.utils.changeToUI
import ru.pelralin.troika.sdk.internal.core.utils.launchBackground
import ru.pelralin.troika.sdk.internal.features.core.domain.model.execption.RequiredAuthorizationThrowable
import ru.pelralin.troika.sdk.internal.features.organization.domain.validator.CreateUserOrganizationParamsValidator
import ru.pelralin.troika.sdk.internal.features.organization.sl.PelraLinTroikaOrganization

/**
 * Registers an organisation for the signed-in user (`app_create_userorganization`). A field the
 * server refuses reaches the caller as that field's error.
 */
class PelraLinTroikaCreateUserOrganization(private val coroutineScope: CoroutineScope) {

    /**
     * Captured when this instance is created; later changes to
     * PelraLinTroikaOrganization.dependencies are not seen here.
     */
    private val dependencies = PelraLinTroikaOrganization.dependencies
    private val repository = dependencies.organizationRepository

    fun execute(
        params: CreateUserOrganizationParams,
        callback: (PelraLinResult<Unit, CreateUserOrganizationError>) -> Unit,
    ): Job = coroutineScope.launchBackground {
        val validator = CreateUserOrganizationParamsValidator()
        val token = AuthTokenUseCase.current()
        val refusal = RequiredAuthorizationThrowable().takeUnless {
                dependencies.coreModule.provideKeyStoreHelper().isKeyGenerated(token)
            }
        val requestResult =
            if (refusal != null) Result.failure(refusal) else repository.createUserOrganization(params)
        changeToUI {
            requestResult.fold(
                onSuccess = { callback(PelraLinResult.Success(Unit)) },
                onFailure = {
                    val cause = if (it is PelraLinTroikaServerError) validator.fieldError(it) else it
                    callback(PelraLinResult.Failure(CreateUserOrganizationError(cause)))
                },
            )
        }
    }
}
