package ru.pelralin.troika.sdk.features.order.domain.useCases

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

import ru.pelralin.troika.sdk.common.PelraLinResult
import ru.pelralin.troika.sdk.features.auth.domain.usecase.AuthTokenUseCase
import ru.pelralin.troika.sdk.features.order.domain.models.CreateOrderData
import ru.pelralin.troika.sdk.features.order.domain.models.CreateOrderError
import ru.pelralin.troika.sdk.features.order.domain.models.CreateOrderParams
import ru.pelralin.troika.sdk.internal.core.utils.changeToUI
import ru.pelralin.troika.sdk.internal.core.utils.launchBackground
import ru.pelralin.troika.sdk.internal.features.core.domain.model.execption.RequiredAuthorizationThrowable
import ru.pelralin.troika.sdk.internal.features.order.domain.validator.CreateOrderParamsValidator
import ru.pelralin.troika.sdk.internal.features.order.sl.PelraLinTroikaOrder

/**
 * Creates an order (`app_create_order`): new cards or top-ups, for the user or an organisation.
 * The params are checked first; refused params never reach the server.
 */
class PelraLinTroikaCreateOrder(private val coroutineScope: CoroutineScope) {

    /**
     * Captured when this instance is created; later changes to PelraLinTroikaOrder.dependencies
     * are not seen here.
     */
    private val dependencies = PelraLinTroikaOrder.dependencies
    private val repository = dependencies.orderRepository

    fun execute(
        params: CreateOrderParams,
        callback: (PelraLinResult<CreateOrderData, CreateOrderError>) -> Unit,
    ): Job = coroutineScope.launchBackground {
        val token = AuthTokenUseCase.current()
        val refusal = CreateOrderParamsValidator().valid(params)
            ?: RequiredAuthorizationThrowable().takeUnless {
                dependencies.coreModule.provideKeyStoreHelper().isKeyGenerated(token)
            }
        val requestResult: Result<CreateOrderData> =
            if (refusal != null) Result.failure(refusal) else repository.createOrder(params)
        changeToUI {
            requestResult.fold(
                onSuccess = { callback(PelraLinResult.Success(it)) },
                onFailure = { callback(PelraLinResult.Failure(CreateOrderError(it))) },
            )
        }
    }
}
