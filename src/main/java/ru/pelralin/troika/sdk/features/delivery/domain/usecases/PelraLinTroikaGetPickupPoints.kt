package ru.pelralin.troika.sdk.features.delivery.domain.usecases

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

import ru.pelralin.troika.sdk.common.PelraLinResult
import ru.pelralin.troika.sdk.features.auth.domain.usecase.AuthTokenUseCase
import ru.pelralin.troika.sdk.features.delivery.domain.models.GetPickupPointsError
import ru.pelralin.troika.sdk.features.delivery.domain.models.GetPickupPointsParams
import ru.pelralin.troika.sdk.features.delivery.domain.models.GetPickupPointsResult
import ru.pelralin.troika.sdk.internal.core.utils.changeToUI
import ru.pelralin.troika.sdk.internal.core.utils.launchBackground
import ru.pelralin.troika.sdk.internal.features.core.domain.model.execption.RequiredAuthorizationThrowable
import ru.pelralin.troika.sdk.internal.features.delivery.sl.PelraLinTroikaDelivery

/**
 * Lists the pickup points (terminals and offices) of an area (`app_get_pointlist`), for the
 * terminal map and list.
 */
class PelraLinTroikaGetPickupPoints(private val coroutineScope: CoroutineScope) {

    /**
     * Captured when this instance is created; later changes to PelraLinTroikaDelivery.dependencies
     * are not seen here.
     */
    private val dependencies = PelraLinTroikaDelivery.dependencies
    private val repository = dependencies.deliveryRepository

    fun execute(
        params: GetPickupPointsParams,
        callback: (PelraLinResult<GetPickupPointsResult, GetPickupPointsError>) -> Unit,
    ): Job = coroutineScope.launchBackground {
        val authorized = dependencies.coreModule.provideKeyStoreHelper().isKeyGenerated(AuthTokenUseCase.current())
        val requestResult =
            if (!authorized) Result.failure(RequiredAuthorizationThrowable()) else repository.getPickupPoints(params)
        changeToUI {
            requestResult.fold(
                onSuccess = { callback(PelraLinResult.Success(it)) },
                onFailure = { callback(PelraLinResult.Failure(GetPickupPointsError(it))) },
            )
        }
    }
}
