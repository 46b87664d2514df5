package ru.pelralin.troika.sdk.features.order.domain.useCases

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

import ru.pelralin.troika.sdk.common.PelraLinResult
import ru.pelralin.troika.sdk.features.auth.domain.usecase.AuthTokenUseCase
import ru.pelralin.troika.sdk.features.order.domain.models.GetOrderByIdError
import ru.pelralin.troika.sdk.features.order.domain.models.GetOrderByIdParams
import ru.pelralin.troika.sdk.features.order.domain.models.OrderByIdData
import ru.pelralin.troika.sdk.internal.core.utils.changeToUI
import ru.pelralin.troika.sdk.internal.core.utils.launchBackground
import ru.pelralin.troika.sdk.internal.features.core.domain.model.execption.RequiredAuthorizationThrowable
import ru.pelralin.troika.sdk.internal.features.order.sl.PelraLinTroikaOrder

/**
 * Reads one of the user's orders (`app_get_order`): its status, payment, delivery and items. The
 * returned Job lets the caller stop polling.
 */
class PelraLinTroikaGetOrderByID(private val coroutineScope: CoroutineScope) {

    /**
     * Captured when this instance is created; later changes to PelraLinTroikaOrder.dependencies
     * are not seen here.
     */
    private val dependencies = PelraLinTroikaOrder.dependencies
    private val repository = dependencies.orderRepository

    fun execute(
        params: GetOrderByIdParams,
        callback: (PelraLinResult<OrderByIdData, GetOrderByIdError>) -> Unit,
    ): Job = coroutineScope.launchBackground {
        val authorized = dependencies.coreModule.provideKeyStoreHelper().isKeyGenerated(AuthTokenUseCase.current())
        val requestResult: Result<OrderByIdData> =
            if (!authorized) Result.failure(RequiredAuthorizationThrowable()) else repository.getOrderById(params)
        changeToUI {
            requestResult.fold(
                onSuccess = { callback(PelraLinResult.Success(it)) },
                onFailure = { callback(PelraLinResult.Failure(GetOrderByIdError(it))) },
            )
        }
    }
}
