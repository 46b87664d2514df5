package ru.pelralin.troika.sdk.features.delivery.domain.usecases

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

import ru.pelralin.troika.sdk.common.PelraLinResult
import ru.pelralin.troika.sdk.features.auth.domain.usecase.AuthTokenUseCase
import ru.pelralin.troika.sdk.features.delivery.domain.models.SearchDeliveryVariantsError
import ru.pelralin.troika.sdk.features.delivery.domain.models.SearchDeliveryVariantsParams
import ru.pelralin.troika.sdk.features.delivery.domain.models.SearchDeliveryVariantsResult
import ru.pelralin.troika.sdk.internal.core.utils.changeToUI
import ru.pelralin.troika.sdk.internal.core.utils.launchBackground
import ru.pelralin.troika.sdk.internal.features.core.domain.model.execption.RequiredAuthorizationThrowable
import ru.pelralin.troika.sdk.internal.features.delivery.sl.PelraLinTroikaDelivery

/**
 * Finds where a new card can be delivered or picked up (`app_search_deliveryvariant`) by the
 * text the user types.
 */
class PelraLinTroikaSearchDeliveryVariants(private val coroutineScope: CoroutineScope) {

    /**
     * Captured when this instance is created; later changes to PelraLinTroikaDelivery.dependencies
     * are not seen here.
     */
    private val dependencies = PelraLinTroikaDelivery.dependencies
    private val repository = dependencies.deliveryRepository

    fun execute(
        params: SearchDeliveryVariantsParams,
        callback: (PelraLinResult<SearchDeliveryVariantsResult, SearchDeliveryVariantsError>) -> Unit,
    ): Job = coroutineScope.launchBackground {
        val authorized = dependencies.coreModule.provideKeyStoreHelper().isKeyGenerated(AuthTokenUseCase.current())
        val requestResult =
            if (!authorized) Result.failure(RequiredAuthorizationThrowable()) else repository.searchDeliveryVariants(params)
        changeToUI {
            requestResult.fold(
                onSuccess = { callback(PelraLinResult.Success(it)) },
                onFailure = { callback(PelraLinResult.Failure(SearchDeliveryVariantsError(it))) },
            )
        }
    }
}
