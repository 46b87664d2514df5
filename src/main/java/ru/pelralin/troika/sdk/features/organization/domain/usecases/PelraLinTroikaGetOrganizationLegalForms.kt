package ru.pelralin.troika.sdk.features.organization.domain.usecases

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

import ru.pelralin.troika.sdk.common.PelraLinResult
import ru.pelralin.troika.sdk.features.organization.domain.models.OrganizationLegalForms
import ru.pelralin.troika.sdk.internal.core.utils.changeToUI
import ru.pelralin.troika.sdk.internal.core.utils.launchBackground
import ru.pelralin.troika.sdk.internal.features.organization.sl.PelraLinTroikaOrganization

/**
 * Reads the legal forms an organisation can have (`app_get_legalform`). The call is unsigned, so
 * it needs no signed-in user.
 */
class PelraLinTroikaGetOrganizationLegalForms(private val coroutineScope: CoroutineScope) {

    /**
     * Captured when this instance is created; later changes to
     * PelraLinTroikaOrganization.dependencies are not seen here.
     */
    private val repository = PelraLinTroikaOrganization.dependencies.organizationRepository

    fun execute(
        callback: (PelraLinResult<OrganizationLegalForms, OrganizationLegalFormsError>) -> Unit,
    ): Job = coroutineScope.launchBackground {
        val requestResult = repository.getOrganizationLegalForms()
        changeToUI {
            requestResult.fold(
                onSuccess = { callback(PelraLinResult.Success(it)) },
                onFailure = { callback(PelraLinResult.Failure(OrganizationLegalFormsError(it))) },
            )
        }
    }
}
